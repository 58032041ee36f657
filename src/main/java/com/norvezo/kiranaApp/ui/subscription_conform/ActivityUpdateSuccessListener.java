/*
 * Marks an activity record as confirmed. From the result of an activity query it takes the first
 * document and sets ofr.isCf to true and ofr.cAt to the view's current date. When nothing matched,
 * it only logs.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

class ActivityUpdateSuccessListener implements OnSuccessListener<QuerySnapshot> {
    final SubscriptionConfirmPresenter viewModel;

    ActivityUpdateSuccessListener(SubscriptionConfirmPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
        if (queryDocumentSnapshots.isEmpty()) {
            Log.d("@@@@", "onSuccess: activity not found");
        } else {
            // Only the first document is changed, even if the query returned several.
            DocumentSnapshot snapshot = queryDocumentSnapshots.getDocuments().get(0);
            snapshot.getReference().update("ofr.isCf", true, "ofr.cAt", viewModel.getView().getCurrentDate());
            Log.d("@@@@", "onSuccess: Activity updated");
        }
    }
}
