/*
 * When the customer query fails, logs the message and calls error(), which unlocks the phone field
 * and hides the loading overlay.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import android.util.Log;

class UserLookupFailureListener implements com.google.android.gms.tasks.OnFailureListener {
  final OfferConformViewModel viewModel;

  UserLookupFailureListener(OfferConformViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onFailure(Exception ex) {
    Log.d("###", "onFailure: " + ex.getMessage());
    viewModel.getView().error();
  }
}
