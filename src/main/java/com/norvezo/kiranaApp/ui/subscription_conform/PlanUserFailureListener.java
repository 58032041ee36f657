package com.norvezo.kiranaApp.ui.subscription_conform;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A failed plan write reaches error(); no confirmation is shown.
 */
class PlanUserFailureListener implements OnFailureListener {
    final PlanSaveListener planSaver;

    PlanUserFailureListener(PlanSaveListener planSaver) {
        this.planSaver = planSaver;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        planSaver.viewModel.getView().error();
    }
}
