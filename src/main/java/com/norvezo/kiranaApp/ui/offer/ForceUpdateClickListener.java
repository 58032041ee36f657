/*
 * Click handler for the force-update dialog. It dismisses the dialog first and then opens the
 * store listing for this app, using the package name as the listing id.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Update-now button of the force-update dialog: closes it and opens this app's store listing.
 */
class ForceUpdateClickListener implements View.OnClickListener {
    final OfferActivity activity;

    final Dialog dialog;

    ForceUpdateClickListener(final OfferActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // The market scheme needs an installed store app to handle it. When there is none,
            // startActivity throws ActivityNotFoundException and the same listing is opened
            // through the store's web address instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
