package com.norvezo.kiranaApp.ui.offer_conform;

import android.util.Log;

class UserLookupFailureListener implements d.d.a.b.j.d_2 {
  final OfferConformViewModel viewModel;

  UserLookupFailureListener(OfferConformViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void a(Exception ex) {
    Log.d("###", "onFailure: " + ex.getMessage());
  }
}
