/*
 * Handles the confirm tap. When online and an amount is present, it logs the amount, locks the
 * button behind the loading overlay and asks the view model to write the confirmation. When
 * offline, it puts the screen back into its unverified state.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.norvezo.kiranaApp.R;

class ConfirmClickListener implements View.OnClickListener {
  final OfferConformActivity activity;
  final String offerId;

  ConfirmClickListener(OfferConformActivity activity, String offerId) {
    this.activity = activity;
    this.offerId = offerId;
  }

  @Override
  public void onClick(View v) {
    Log.d("###", "Check");
    if (activity.isNetworkAvailable()) {
      if (activity.binding.priceEditText.getText() == null) {
        Toast.makeText(
                activity, activity.getString(R.string.enter_valid_amount), Toast.LENGTH_SHORT)
            .show();
        return;
      } else if (activity.binding.priceEditText.getText().toString().length() < 1) {
        Toast.makeText(
                activity, activity.getString(R.string.enter_valid_amount), Toast.LENGTH_SHORT)
            .show();
        return;
      }
      // Disabled before the asynchronous write so that a second tap cannot send another
      // confirmation; error() re-enables it.
      activity.binding.confirmButton.setEnabled(false);
      activity.binding.loadingLayout.setVisibility(View.VISIBLE);
      String phone = activity.binding.editText.getText().toString();
      Bundle param = new Bundle();
      param.putString("amount", activity.binding.priceEditText.getText().toString());
      activity.analytics.logEvent("amount_entered", param);
      // Example: the amount text "250" becomes confirmOffer(250, phone, offerId).
      activity.viewModel.confirmOffer(
          Integer.parseInt(activity.binding.priceEditText.getText().toString()), phone, offerId);
    } else {
      activity.binding.loadingLayout.setVisibility(View.GONE);
      activity.binding.confirmButton.setEnabled(true);
      // Shows the phone as not found and clears phoneVerified, so the customer has to be looked up
      // again.
      activity.onPhoneVerified(false);
    }
  }
}
