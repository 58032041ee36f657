/*
 * Handles the rate-us dialog's now button. It dismisses the dialog, logs a k_rated analytics
 * event, records in preferences that the user rated, and opens the app's store page.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

class RateUsClickListener implements View.OnClickListener {
    final OfferActivity offerActivity;
    final Dialog dialog;

    RateUsClickListener(OfferActivity offerActivity, Dialog dialog) {
        this.offerActivity = offerActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("Saathealth", "");
        offerActivity.firebaseAnalytics.logEvent("k_rated", bundle);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(offerActivity.getApplicationContext());

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("RATED", "rated");
        editor.putString("RATE_US", "rateusnot");//stops the rate us popup from showing again
        // commit writes synchronously, so both flags are saved before leaving for the store.
        editor.commit();
        // The market scheme opens the store app; if no app handles it, startActivity throws
        // ActivityNotFoundException and the same page is opened as a web link instead.
        try {
            Uri uri = Uri.parse("market://details?id=" + offerActivity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            offerActivity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + offerActivity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            offerActivity.startActivity(goToMarket);
        }
    }
}
