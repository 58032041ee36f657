/*
 * Handles the customer lookup. An unknown phone is reported as not verified. A known one is
 * reported as verified and triggers the query for this phone's most recent pending commercial
 * redeemed offer.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import android.util.Log;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Calendar;

class UserLookupSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<QuerySnapshot> {
  final OfferConformViewModel viewModel;
  final String phone;
  final String offerId;

  UserLookupSuccessListener(OfferConformViewModel viewModel, String phone, String offerId) {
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
      // Comes first, so phoneVerified is already true while the offer checks run.
      viewModel.getView().onPhoneVerified(true);

      // latest pending commercial offer redeemed by this phone number
      com.google.android.gms.tasks.Task<QuerySnapshot> actTask =
          viewModel
              .firestore
              .collection("redeemedOffers")
              .whereEqualTo("usr.ph", "+91" + phone)
              .whereEqualTo("ofrS", "Pending")
              .whereEqualTo("ofrT", "commercial_offer")
              .orderBy("rAt", Query.Direction.DESCENDING)
              .whereLessThan("rAt", Calendar.getInstance().getTime())
              .limit(1L)
              .get();

      // Ordering by rAt descending, with rAt bounded below the current time and a limit of one,
      // selects only the latest redemption. Firestore requires the range field and the first
      // ordering field to match, as they do here.
      actTask.addOnSuccessListener(new RedeemedOffersSuccessListener(this));
      actTask.addOnFailureListener(new RedeemedOffersFailureListener(this));
    }
  }
}
