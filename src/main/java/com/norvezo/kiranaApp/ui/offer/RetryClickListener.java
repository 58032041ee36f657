/*
 * Click handler that dismisses its dialog and, if the activity reports a network connection, runs
 * both Firestore loads again.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final OfferActivity activity;

    final Dialog dialog;

    RetryClickListener(final OfferActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (activity.isNetworkConnected()) {
            Log.d("qqqqqq", "IN_ISONLINE");
            activity.viewModel.loadOffers();
            activity.viewModel.fetchUpdateConfig();
        } else {
            // When offline, a new error dialog replaces the dismissed one, so the user can retry
            // again.
            activity.showErrorDialog(activity, "First Custom Dialog");
        }

    }
}
