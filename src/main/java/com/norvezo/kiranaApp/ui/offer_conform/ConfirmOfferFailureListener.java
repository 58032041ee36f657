package com.norvezo.kiranaApp.ui.offer_conform;

import android.util.Log;

class ConfirmOfferFailureListener implements d.d.a.b.j.d_2 {
  final OfferConformViewModel viewModel;

  ConfirmOfferFailureListener(OfferConformViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void a(Exception ex) {
    Log.d("@@@@", "onFailure: Failed to confirm offer");
  }
}
