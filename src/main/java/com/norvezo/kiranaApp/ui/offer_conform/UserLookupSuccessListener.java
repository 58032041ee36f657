package com.norvezo.kiranaApp.ui.offer_conform;

import android.util.Log;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Calendar;

class UserLookupSuccessListener implements d.d.a.b.j.e_2<QuerySnapshot> {
  final OfferConformViewModel viewModel;
  final String phone;
  final String offerId;

  UserLookupSuccessListener(OfferConformViewModel viewModel, String phone, String offerId) {
    this.viewModel = viewModel;
    this.phone = phone;
    this.offerId = offerId;
  }

  @Override
  public void a(QuerySnapshot queryDocumentSnapshots) {
    if (queryDocumentSnapshots.isEmpty()) {
      Log.d("@@@@", "onSuccess: user not found");
      viewModel.getView().onPhoneVerified(false);

    } else {
      viewModel.getView().onPhoneVerified(true);

      // latest pending commercial offer redeemed by this phone number
      d.d.a.b.j.h_2<QuerySnapshot> actTask =
          viewModel
              .firestore
              .a("redeemedOffers")
              .b("usr.ph", "+91" + phone)
              .b("ofrS", "Pending")
              .b("ofrT", "commercial_offer")
              .a("rAt", Query.Direction.DESCENDING)
              .d("rAt", Calendar.getInstance().getTime())
              .a(1L)
              .a();

      actTask.a(new RedeemedOffersSuccessListener(this));
      actTask.a(new RedeemedOffersFailureListener(this));
    }
  }
}
