/*
 * Failure handler for the activity update step. It only logs, so unlike the other failure
 * listeners it leaves the screen untouched and never calls error().
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class UserActivityFailureListener implements OnFailureListener {
    final SubscriptionConfirmPresenter viewModel;

    UserActivityFailureListener(SubscriptionConfirmPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.d("@@@@", "onFailure: failed to update user activities");
    }
}
