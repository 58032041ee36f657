/*
 * Failure of the pending-offer query is only logged. No view callback is made, so the screen is
 * left as it was.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import android.util.Log;

class RedeemedOffersFailureListener implements com.google.android.gms.tasks.OnFailureListener {
  final UserLookupSuccessListener owner;

  RedeemedOffersFailureListener(UserLookupSuccessListener owner) {
    this.owner = owner;
  }

  @Override
  public void onFailure(Exception ex) {
    Log.d("####", "onFailure: " + ex.getMessage());
  }
}
