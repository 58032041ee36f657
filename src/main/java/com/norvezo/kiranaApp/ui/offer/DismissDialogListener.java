/*
 * Dialog button listener that only dismisses the dialog; OfferActivity uses it for the logout
 * prompt's negative button.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final OfferActivity offerActivity;

    DismissDialogListener(OfferActivity offerActivity) {
        this.offerActivity = offerActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
