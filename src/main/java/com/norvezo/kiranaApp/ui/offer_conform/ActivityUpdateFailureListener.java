package com.norvezo.kiranaApp.ui.offer_conform;

import android.util.Log;

class ActivityUpdateFailureListener implements d.d.a.b.j.d_2 {
  final OfferConformViewModel viewModel;

  ActivityUpdateFailureListener(OfferConformViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void a(Exception ex) {
    viewModel.getView().onCloseRequested();
    Log.d("@@@@", "onFailure: failed to update user activities");
  }
}
