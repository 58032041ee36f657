/*
 * Failure handler that logs the exception's message at debug level and then tells the presenter's
 * view that the phone is not verified.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Attached to the user lookup by phone. A failure ends the lookup as a number not found, so the
 * progress frame is hidden and the phone field is enabled again.
 */
class PhoneLookupFailureListener implements OnFailureListener {
    final SubscriptionConfirmPresenter viewModel;

    PhoneLookupFailureListener(SubscriptionConfirmPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.d("###", "onFailure: " + e.getMessage());
        viewModel.getView().onPhoneVerified(false);
    }
}
