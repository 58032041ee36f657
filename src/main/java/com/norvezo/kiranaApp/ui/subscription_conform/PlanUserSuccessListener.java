/*
 * Final success step of the plan write, used for both the set and the update path. It reaches the
 * presenter through the PlanSaveListener that created it and logs before opening the confirmation
 * dialog.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The plan is written, so the order confirmation is shown.
 */
class PlanUserSuccessListener implements OnSuccessListener<Void> {
    final PlanSaveListener planSaver;

    PlanUserSuccessListener(PlanSaveListener planSaver) {
        this.planSaver = planSaver;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.d("@@@@", "onSuccess: Plan activated at user end");
        planSaver.viewModel.getView().showOrderConfirmation();
    }
}
