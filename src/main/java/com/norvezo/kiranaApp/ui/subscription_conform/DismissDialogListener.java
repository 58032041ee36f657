/*
 * Close handler for the non-cancelable message dialogs. Because those dialogs ignore back presses
 * and outside taps, this button is the only way to close them.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final SubscriptionConformActivity activity;
    final Dialog dialog;

    DismissDialogListener(SubscriptionConformActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
