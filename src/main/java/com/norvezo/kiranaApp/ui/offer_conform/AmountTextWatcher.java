/*
 * Keeps the confirm button in step with the amount field. The button is enabled only while the
 * field holds at least one character and phoneVerified is true.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
  final OfferConformActivity activity;

  AmountTextWatcher(OfferConformActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence str, int start, int before, int count) {}

  @Override
  public void beforeTextChanged(CharSequence str, int start, int count, int after) {}

  @Override
  public void afterTextChanged(Editable str) {
    // Example: typing "5" before the phone is verified leaves confirm disabled.
    boolean conformEnabled = str.length() > 0 && activity.phoneVerified;
    activity.binding.confirmButton.setEnabled(conformEnabled);
  }
}
