/*
 * Failure handler for the offer-details query that takes no action, so the view gets no callback.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

class IgnoreFailureListener implements com.google.android.gms.tasks.OnFailureListener {
  final RedeemedOffersSuccessListener owner;

  IgnoreFailureListener(RedeemedOffersSuccessListener owner) {
    this.owner = owner;
  }

  @Override
  public void onFailure(Exception e) {}
}
