/*
 * Handles the negative button of the logout dialog by only dismissing it, so the user stays signed
 * in on the subscription screen.
 */
package com.norvezo.kiranaApp.ui.subscription;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {
    final SubscriptionActivity activity;

    LogoutCancelListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
