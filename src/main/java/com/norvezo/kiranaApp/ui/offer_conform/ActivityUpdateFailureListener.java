/*
 * Closes the confirmation screen when the query for the customer's activity record fails. By then
 * the redeemed offer itself has already been confirmed, and the failure is only logged.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import android.util.Log;

class ActivityUpdateFailureListener implements com.google.android.gms.tasks.OnFailureListener {
  final OfferConformViewModel viewModel;

  ActivityUpdateFailureListener(OfferConformViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onFailure(Exception ex) {
    viewModel.getView().onCloseRequested();
    Log.d("@@@@", "onFailure: failed to update user activities");
  }
}
