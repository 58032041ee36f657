/*
 * When the write that confirms the redeemed offer fails, logs it and calls error(). That hides the
 * loading overlay and allows a retry.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import android.util.Log;

class ConfirmOfferFailureListener implements com.google.android.gms.tasks.OnFailureListener {
  final OfferConformViewModel viewModel;

  ConfirmOfferFailureListener(OfferConformViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onFailure(Exception ex) {
    Log.d("@@@@", "onFailure: Failed to confirm offer");
    viewModel.getView().error();
  }
}
