/*
 * Handles the offer query. No result means the offer has expired; otherwise it records the
 * redeemed document's id for confirmation and reports whether the offer was redeemed at this
 * merchant.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;

class OfferDetailsSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<QuerySnapshot> {
  final RedeemedOffersSuccessListener owner;
  final DocumentSnapshot offerDocument;

  OfferDetailsSuccessListener(RedeemedOffersSuccessListener owner, DocumentSnapshot offerDocument) {
    this.owner = owner;
    this.offerDocument = offerDocument;
  }

  @Override
  public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
    if (queryDocumentSnapshots.isEmpty()) {
      owner.owner.viewModel.getView().onOfferExpired();
    } else {
      Log.d("####", "onSuccess: Valid offer");
      // offerDocument is the redeemedOffers document, so confirmOffer later updates that document,
      // not the offer itself.
      owner.owner.viewModel.offerDocId = offerDocument.getId();
      Map<String, Object> offerMerchant =
          (Map<String, Object>) offerDocument.getData().get("mrch");
      String offerMerchantID = offerMerchant.get("mId").toString();
      String paymentMode =
          offerDocument.getData().get("pm") != null
              ? offerDocument.getData().get("pm").toString()
              : "Cash";
      // A missing ofAm falls back to 10 and a missing pm to "Cash". Only the exact value "Online"
      // counts as online payment.
      long amount =
          offerDocument.getLong("ofAm") != null
              ? offerDocument.getLong("ofAm")
              : 10;

      boolean isOnlinePayment = paymentMode.equals("Online");
      // Compares the redeemed offer's mrch.mId with the merchant id from DataManager. The payment
      // mode and amount are passed in both cases.
      if (offerMerchantID.equals(this.owner.owner.viewModel.getDataManager().getMerchantId())) {
        this.owner.owner.viewModel.getView().onPartnerChecked(true, isOnlinePayment, amount);
      } else {
        this.owner.owner.viewModel.getView().onPartnerChecked(false, isOnlinePayment, amount);
      }
    }
  }
}
