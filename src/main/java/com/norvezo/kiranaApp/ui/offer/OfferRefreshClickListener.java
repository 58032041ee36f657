package com.norvezo.kiranaApp.ui.offer;

import android.view.View;

/**
 * A click opens the logout dialog; nothing is refreshed here.
 */
class OfferRefreshClickListener implements View.OnClickListener {
    final OfferActivity activity;

    OfferRefreshClickListener(final OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLogoutDialog();
    }
}
