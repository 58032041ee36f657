package com.norvezo.kiranaApp.ui.offer_conform;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;

class RedeemedOffersSuccessListener implements d.d.a.b.j.e_2<QuerySnapshot> {
  final UserLookupSuccessListener owner;

  RedeemedOffersSuccessListener(UserLookupSuccessListener owner) {
    this.owner = owner;
  }

  @Override
  public void a(QuerySnapshot queryDocumentSnapshots) {
    if (queryDocumentSnapshots.isEmpty()) {
      owner.viewModel.getView().onOfferActivated(false, false);
    } else {
      DocumentSnapshot doc = queryDocumentSnapshots.getDocuments().get(0);
      Map<String, Object> offer = (Map<String, Object>) doc.getData().get("of");
      String activatedOffer = offer.get("oId").toString();
      if (activatedOffer.equals(owner.offerId)) {
        this.owner.viewModel.getView().onOfferActivated(true, true);
        d.d.a.b.j.h_2<QuerySnapshot> offerTask =
            owner.viewModel.firestore.a("offr")
                .b("_id", owner.offerId)
                .c("eAt", owner.viewModel.getView().getCurrentDate())
                .a();

        offerTask.a(new OfferDetailsSuccessListener(this, doc));
        offerTask.a(new IgnoreFailureListener(this));
      } else {
        this.owner.viewModel.getView().onOfferActivated(true, false);
      }
    }
  }
}
