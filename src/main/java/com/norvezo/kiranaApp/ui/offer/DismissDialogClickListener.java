/*
 * Click handler that dismisses the dialog given at construction, the same as
 * CloseDialogClickListener; onClick reads only the dialog.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final OfferActivity activity;

    final Dialog dialog;

    DismissDialogClickListener(final OfferActivity offerActivity, final Dialog customdailog) {
        activity = offerActivity;
        this.dialog = customdailog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
