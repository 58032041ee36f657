/*
 * The single callback the offer presenter uses to show its message.
 */
package com.norvezo.kiranaApp.ui.offer.view;

public interface OfferView {
  void showMessage();
}
