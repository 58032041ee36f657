/*
 * Receives the plan document read for userId. When the document exists, it is handed to the
 * presenter's createUserSubscription together with that user id. A missing plan document is only
 * logged, so no view method runs and the screen shows neither a confirmation nor an error.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

class PlanFoundListener implements OnSuccessListener<DocumentSnapshot> {
    final SubscriptionConfirmPresenter viewModel;
    final String userId;

    PlanFoundListener(SubscriptionConfirmPresenter viewModel, String userId) {
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public void onSuccess(DocumentSnapshot documentSnapshot) {
        Log.d("@@@@", "onSuccess: Plan activated");
        if (!(documentSnapshot.exists())) {
            Log.d("&&&&", "onSuccess: Plan not found");
        } else {
            viewModel.createUserSubscription(documentSnapshot, userId);
            Log.d("&&&&", "onSuccess: " + documentSnapshot.getData());
        }
    }
}
