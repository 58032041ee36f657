/*
 * Click handler that dismisses the dialog it was built with; onClick reads only the dialog, not
 * the stored activity.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final OfferActivity activity;

    final Dialog dialog;

    CloseDialogClickListener(final OfferActivity offerActivity, final Dialog dialog) {
        activity = offerActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
