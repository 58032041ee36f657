/*
 * First step of the lookup chain, handling the user query for a phone number. If no user is found,
 * it reports the phone as not verified and stops. Otherwise it stores the user's document id as
 * viewModel.userId, reports the phone as verified and queries redeemedOffers for the newest
 * pending subscription redemption. It passes itself on so the later listeners can reach the
 * presenter and the offer id.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

class UserLookupListener implements OnSuccessListener<QuerySnapshot> {
    final SubscriptionConfirmPresenter viewModel;
    final String phone;
    final String offerId;

    UserLookupListener(SubscriptionConfirmPresenter viewModel, String phone, String offerId) {
        this.viewModel = viewModel;
        this.phone = phone;
        this.offerId = offerId;
    }

    @Override
    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
        if (queryDocumentSnapshots.isEmpty()) {
            Log.d("@@@@", "onSuccess: user not found");
            viewModel.getView().onPhoneVerified(false);
        } else {
            // If several users match, the first returned document is used.
            DocumentSnapshot snapshot = queryDocumentSnapshots.getDocuments().get(0);
            viewModel.userId = snapshot.getId();
            viewModel.getView().onPhoneVerified(true);
            // usr.ph is matched against "+91" plus the typed number, and descending rAt with
            // limit(1) keeps only the most recent redemption.
            Task<QuerySnapshot> task =
                    viewModel.firestore.collection("redeemedOffers")
                            .whereEqualTo("usr.ph", "+91" + phone)
                            .whereEqualTo("ofrS", "Pending")
                            .whereEqualTo("ofrT", "subscription")
                            .orderBy("rAt", Query.Direction.DESCENDING)
                            .limit(1)
                            .get();

            task.addOnSuccessListener(new OfferLookupListener(this));
            task.addOnFailureListener(new UserLookupFailureListener(this));
        }
    }
}
