/*
 * Click handler that dismisses its dialog, stores "rateusnot" under RATE_US in the app's default
 * shared preferences, and logs a k_rate_later analytics event.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

class RateUsLaterClickListener implements View.OnClickListener {
    final OfferActivity activity;

    final Dialog dialog;

    RateUsLaterClickListener(final OfferActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("RATE_US", "rateusnot");
        // commit writes synchronously on the click thread, so the value is saved before the
        // analytics event is logged.
        editor.commit();
        Bundle analytic_bundle = new Bundle();
        analytic_bundle.putString("Saathealth", "");
        activity.firebaseAnalytics.logEvent("k_rate_later", analytic_bundle);
    }
}
