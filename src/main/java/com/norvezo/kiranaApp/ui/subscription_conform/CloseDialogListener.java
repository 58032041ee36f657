/*
 * Close-button handler for the connection-error dialog. It dismisses the dialog and, if the
 * network is still down, hides the content frame and opens a fresh error dialog, so the prompt
 * keeps coming back until the device is online.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final SubscriptionConformActivity activity;
    final Dialog dialog;

    CloseDialogListener(SubscriptionConformActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        if (!activity.isNetworkAvailable()) {
            activity.binding.contentFrame.setVisibility(View.GONE);
            activity.showConnectionErrorDialog(activity, "First Custom Dialog");
        }
    }
}
