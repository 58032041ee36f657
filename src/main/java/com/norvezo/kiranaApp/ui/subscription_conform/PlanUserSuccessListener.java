package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success is only logged. The confirmation was already shown by PlanSaveListener.
 */
class PlanUserSuccessListener implements OnSuccessListener<Void> {
    final PlanSaveListener planSaver;

    PlanUserSuccessListener(PlanSaveListener planSaver) {
        this.planSaver = planSaver;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.d("@@@@", "onSuccess: Plan activated at user end");
    }
}
