/*
 * Second step of the lookup chain. It takes the newest pending subscription redemption for the
 * phone and compares its of.oId with the offer opened on this screen. No redemption, or a
 * different offer, is reported to the view and ends the chain. A match is reported and then
 * checked for expiry with an offr query.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import java.util.Map;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

class OfferLookupListener implements OnSuccessListener<QuerySnapshot> {
    final UserLookupListener userLookup;

    OfferLookupListener(UserLookupListener userLookup) {
        this.userLookup = userLookup;
    }

    @Override
    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
        if (queryDocumentSnapshots.isEmpty()) {
            userLookup.viewModel.getView().onOfferActivated(false, false);
        } else {

            DocumentSnapshot offerDocument = queryDocumentSnapshots.getDocuments().get(0);
            String offerId = ((Map) offerDocument.getData().get("of")).get("oId").toString();

            // If the screen was opened without an id extra, userLookup.offerId is null and equals
            // returns false, so this takes the mismatch branch.
            if (!offerId.equals(userLookup.offerId)) {
                userLookup.viewModel.getView().onOfferActivated(true, false);
            } else {
                // For a match the view only logs, so the content frame stays visible until the
                // expiry query answers.
                userLookup.viewModel.getView().onOfferActivated(true, true);
                Task<QuerySnapshot> task =
                        userLookup.viewModel.firestore.collection("offr")
                                .whereEqualTo("_id", userLookup.offerId)
                                .whereGreaterThan("eAt", userLookup.viewModel.getView().getCurrentDate()).get();

                task.addOnSuccessListener(new OfferFoundListener(this, offerDocument));
                task.addOnFailureListener(new OfferLookupFailureListener(this));
            }
        }
    }
}
