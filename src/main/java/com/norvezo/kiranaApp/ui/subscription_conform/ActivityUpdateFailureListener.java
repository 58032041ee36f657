package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The failure is only logged. The screen gets no notice.
 */
class ActivityUpdateFailureListener implements OnFailureListener {
    final SubscriptionConfirmPresenter viewModel;

    ActivityUpdateFailureListener(SubscriptionConfirmPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.d("###", "onFailure: " + e.getMessage());
    }
}
