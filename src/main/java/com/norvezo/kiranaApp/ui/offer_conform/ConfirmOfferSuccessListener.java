/*
 * After the redeemed offer is marked confirmed, starts the activity-record update. It uses the
 * phone and offer id captured when the confirmation began.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import android.util.Log;

class ConfirmOfferSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<Void> {
  final OfferConformViewModel viewModel;
  final String phone;
  final String offerId;

  ConfirmOfferSuccessListener(OfferConformViewModel viewModel, String phone, String offerId) {
    this.viewModel = viewModel;
    this.phone = phone;
    this.offerId = offerId;
  }

  @Override
  public void onSuccess(Void aVoid) {
    Log.d("@@@@", "onSuccess: Offer confirmed by Kirana user");
    viewModel.updateUserActivity(phone, offerId);
  }
}
