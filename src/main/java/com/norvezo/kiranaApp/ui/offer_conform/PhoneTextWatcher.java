/*
 * Watches the phone field and starts the customer lookup when exactly ten characters are present.
 * Any other length clears the verified state and hides the verification text. Before the lookup it
 * also stores a RATE_US preference derived from RATED.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

class PhoneTextWatcher implements TextWatcher {
  final OfferConformActivity activity;
  final String offerId;

  PhoneTextWatcher(OfferConformActivity activity, String offerId) {
    this.activity = activity;
    this.offerId = offerId;
  }

  @Override
  public void onTextChanged(CharSequence str, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable str) {
    // Example: the tenth digit triggers the lookup, and deleting one digit takes the else branch.
    if (str.length() == 10) {
      String value =
          PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
              .getString("RATED", "YourName");
      Log.d("sharedPreferencesSaved:", "" + value);
      // If RATED equals "rated" in any letter case, RATE_US becomes "rateusnot". Any other value,
      // including the default when unset, gives "rateus".
      if (value.equalsIgnoreCase("rated")) {
        SharedPreferences.Editor editor =
            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
        editor.putString("RATE_US", "rateusnot");
        editor.commit();
      } else {
        SharedPreferences.Editor editor =
            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
        editor.putString("RATE_US", "rateus");
        editor.commit();
      }
      if (activity.isNetworkAvailable()) {
        activity.binding.loadingLayout.setVisibility(View.VISIBLE);
        // The field stays locked until onPhoneVerified or error() unlocks it, so no second lookup
        // can start in the meantime.
        activity.binding.editText.setEnabled(false);
        activity.viewModel.lookupUser(str.toString(), offerId);
      } else {
        activity.binding.loadingLayout.setVisibility(View.GONE);
        activity.phoneVerified = false;
        activity.showNoInternetDialog(activity, "First Custom Dialog");
      }
    } else {
      activity.phoneVerified = false;
      activity.binding.verifyPhoneText.setVisibility(View.GONE);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence str, int start, int count, int after) {}
}
