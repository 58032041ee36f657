package com.norvezo.kiranaApp.ui.subscription;

import android.util.Log;

class PlanLoadFailureListener implements com.google.android.gms.tasks.OnFailureListener {

    final SubscriptionViewModel viewModel;

    PlanLoadFailureListener(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Exception e) {
        // A failed load is only logged. showPlans is never called, so the loading frame stays
        // visible.
        Log.d("@@@@", "onFailure: Failed to load plans");
    }
}
