/*
 * Forwards a click to OfferActivity.showLogoutDialog, as LogoutButtonClickListener does, so the
 * logout text and the logout button open the same dialog.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.view.View;

/**
 * The logout text: a click opens the logout dialog.
 */
class LogoutTextClickListener implements View.OnClickListener {
    final OfferActivity activity;

    LogoutTextClickListener(final OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLogoutDialog();
    }
}
