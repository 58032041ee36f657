/*
 * Positive button of the logout prompt: dismisses the dialog, logs a logout_k analytics event
 * through OfferActivity's firebaseAnalytics, then calls signOut.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.content.DialogInterface;
import android.os.Bundle;

class LogoutDialogListener implements DialogInterface.OnClickListener {
    final OfferActivity offerActivity;

    LogoutDialogListener(OfferActivity offerActivity) {
        this.offerActivity = offerActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("Saathealth", "");
        // firebaseAnalytics is set in onCreate before the logout controls get their listeners.
        offerActivity.firebaseAnalytics.logEvent("logout_k", bundle);

        offerActivity.signOut();
    }
}
