/*
 * Handles the positive button of the logout dialog: it dismisses the dialog, logs a logout
 * analytics event through the activity's instance, then asks the activity to sign the user out.
 */
package com.norvezo.kiranaApp.ui.subscription;

import android.content.DialogInterface;
import android.os.Bundle;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final SubscriptionActivity activity;

    LogoutConfirmListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("Saathealth", "");
        activity.analytics.logEvent("logout_k", bundle);
        activity.logout();
    }
}
