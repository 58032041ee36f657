package com.norvezo.kiranaApp.ui.subscription;

import android.util.Log;

class PlanLoadFailureListener implements com.google.android.gms.tasks.OnFailureListener {

    final SubscriptionViewModel viewModel;

    PlanLoadFailureListener(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Exception e) {
        // The screen hides its loading frame and offers the retry dialog.
        Log.d("@@@@", "onFailure: Failed to load plans");
        viewModel.getNavigator().showLoadFailure();
    }
}
