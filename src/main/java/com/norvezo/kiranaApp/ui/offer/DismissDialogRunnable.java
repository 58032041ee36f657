/*
 * Runnable that dismisses the dialog given at construction, the same as CloseDialogRunnable; run
 * reads only the dialog.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.app.Dialog;

class DismissDialogRunnable implements Runnable {
    final OfferActivity activity;

    final Dialog dialog;

    DismissDialogRunnable(final OfferActivity offerActivity, final Dialog customDailog) {
        activity = offerActivity;
        this.dialog = customDailog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
