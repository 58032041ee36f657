package com.norvezo.kiranaApp.ui.offer;

import android.view.View;

/**
 * Despite its role on the screen, a click opens the logout dialog.
 */
class OfferRetryClickListener implements View.OnClickListener {
    final OfferActivity activity;

    OfferRetryClickListener(final OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLogoutDialog();
    }

}
