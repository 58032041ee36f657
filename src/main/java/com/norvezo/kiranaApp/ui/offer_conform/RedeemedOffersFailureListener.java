package com.norvezo.kiranaApp.ui.offer_conform;

import android.util.Log;

class RedeemedOffersFailureListener implements d.d.a.b.j.d_2 {
  final UserLookupSuccessListener owner;

  RedeemedOffersFailureListener(UserLookupSuccessListener owner) {
    this.owner = owner;
  }

  @Override
  public void a(Exception ex) {
    Log.d("####", "onFailure: " + ex.getMessage());
  }
}
