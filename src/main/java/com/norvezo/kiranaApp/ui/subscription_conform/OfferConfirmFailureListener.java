/*
 * Failure handler for the offer confirmation step. It logs the failure and then hands control to
 * the view, so the user can tap confirm again and retry.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The failure reaches error(), which shows the retry toast and re-enables confirm.
 */
class OfferConfirmFailureListener implements OnFailureListener {
    final SubscriptionConfirmPresenter viewModel;

    OfferConfirmFailureListener(SubscriptionConfirmPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.d("@@@@", "onFailure: Failed to confirm offer");
        viewModel.getView().error();
    }
}
