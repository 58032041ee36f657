/*
 * Forwards a click to OfferActivity.showLogoutDialog; LogoutTextClickListener makes the same call,
 * so both controls behave alike.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.view.View;

/**
 * The logout button: a click opens the logout dialog.
 */
class LogoutButtonClickListener implements View.OnClickListener {
    final OfferActivity activity;

    LogoutButtonClickListener(final OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLogoutDialog();
    }

}
