/*
 * Runnable that dismisses the dialog it was built with when run; run reads only the dialog, not
 * the activity.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.app.Dialog;

class CloseDialogRunnable implements Runnable {

    final OfferActivity activity;

    final Dialog dialog;

    CloseDialogRunnable(final OfferActivity offerActivity, final Dialog dialog) {
        activity = offerActivity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
