/*
 * Failure handler for plan activation. It first returns the view to its retry state through
 * error(), then logs; the exception itself is never inspected.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class PlanActivationFailureListener implements OnFailureListener {
    final SubscriptionConfirmPresenter viewModel;

    PlanActivationFailureListener(SubscriptionConfirmPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        viewModel.getView().error();
        Log.d("@@@@", "onFailure: Plan Activattion failed");
    }
}
