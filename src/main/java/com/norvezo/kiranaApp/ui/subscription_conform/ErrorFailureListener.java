/*
 * Passes the failure of whichever Task it is attached to on to the view's error(), without logging
 * or inspecting the exception.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class ErrorFailureListener implements OnFailureListener {
    final SubscriptionConfirmPresenter viewModel;

    ErrorFailureListener(SubscriptionConfirmPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        viewModel.getView().error();
    }
}
