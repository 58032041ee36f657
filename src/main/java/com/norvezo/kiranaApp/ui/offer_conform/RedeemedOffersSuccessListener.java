/*
 * Checks the customer's latest pending redeemed offer against the offer on screen. None means no
 * activated offer, and a different of.oId means the wrong offer. A match starts a query for that
 * offer while it is still unexpired.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;

class RedeemedOffersSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<QuerySnapshot> {
  final UserLookupSuccessListener owner;

  RedeemedOffersSuccessListener(UserLookupSuccessListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
    if (queryDocumentSnapshots.isEmpty()) {
      owner.viewModel.getView().onOfferActivated(false, false);
    } else {
      DocumentSnapshot doc = queryDocumentSnapshots.getDocuments().get(0);
      Map<String, Object> offer = (Map<String, Object>) doc.getData().get("of");
      String activatedOffer = offer.get("oId").toString();
      if (activatedOffer.equals(owner.offerId)) {
        // Reported before the expiry query runs, so the activity keeps its loading overlay until
        // OfferDetailsSuccessListener answers.
        this.owner.viewModel.getView().onOfferActivated(true, true);
        // Only an offer whose eAt lies after the current time matches; an empty result counts as
        // expired.
        com.google.android.gms.tasks.Task<QuerySnapshot> offerTask =
            owner.viewModel.firestore.collection("offr")
                .whereEqualTo("_id", owner.offerId)
                .whereGreaterThan("eAt", owner.viewModel.getView().getCurrentDate())
                .get();

        offerTask.addOnSuccessListener(new OfferDetailsSuccessListener(this, doc));
        offerTask.addOnFailureListener(new IgnoreFailureListener(this));
      } else {
        this.owner.viewModel.getView().onOfferActivated(true, false);
      }
    }
  }
}
