package com.norvezo.kiranaApp.ui.offer_conform;

class IgnoreFailureListener implements d.d.a.b.j.d_2 {
  final RedeemedOffersSuccessListener owner;

  IgnoreFailureListener(RedeemedOffersSuccessListener owner) {
    this.owner = owner;
  }

  @Override
  public void a(Exception e) {}
}
