/*
 * Starts the phone lookup when the code field holds exactly ten characters. At that length it
 * first stores a RATE_US preference derived from RATED. Then, if online, it locks the field, shows
 * the content frame and asks the presenter to fetch the user by phone. If offline, it falls back
 * to the not-verified state and shows the connection dialog. Any other length only hides the
 * footer text.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

class PhoneNumberWatcher implements TextWatcher {
    final SubscriptionConformActivity activity;
    final String offerId;

    PhoneNumberWatcher(SubscriptionConformActivity activity, String offerId) {
        this.activity = activity;
        this.offerId = offerId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only a length of exactly ten triggers the lookup. An eleventh character lands in the
        // else branch, and returning to ten characters repeats the lookup.
        if (s.length() == 10) {

            String sharedPreferencesSaved = PreferenceManager
                    .getDefaultSharedPreferences(activity.getApplicationContext())
                    .getString("RATED", "YourName");
            Log.d("sharedPreferencesSaved:", "" + sharedPreferencesSaved);

            // RATED defaults to YourName when it is unset, which does not match here, so RATE_US
            // becomes rateus. commit writes synchronously.
            if (sharedPreferencesSaved.equalsIgnoreCase("rated")) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                editor.putString("RATE_US", "rateusnot");
                editor.commit();
            } else {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                editor.putString("RATE_US", "rateus");
                editor.commit();

            }

            if (activity.isNetworkAvailable()) {
                activity.binding.codeField.setEnabled(false);
                activity.binding.contentFrame.setVisibility(View.VISIBLE);
                activity.viewModel.fetchUserByPhone(s.toString(), offerId);
            } else {
                activity.binding.contentFrame.setVisibility(View.GONE);
                activity.onPhoneVerified(false);
                activity.showConnectionErrorDialog(activity, "First Custom Dialog");

            }

        } else {
            activity.binding.footerText.setVisibility(View.GONE);
        }
    }
}
