/*
 * When run, shows the activity's contact popup and then stores "0" under "contact_pop" in the
 * given preferences.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.content.SharedPreferences;

class ContactPopupRunnable implements Runnable {
    final OfferActivity activity;

    ContactPopupRunnable(final OfferActivity offerActivity, final SharedPreferences prefs) {
        activity = offerActivity;
        this.preferences = prefs;
    }

    private final SharedPreferences preferences;

    @Override
    public void run() {
        activity.showContactPopup(activity, "First Custom Dialog");
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("contact_pop", "0");
        // commit writes synchronously, so the flag is saved before run returns, on whichever
        // thread runs it.
        edit.commit();
    }
}
