/*
 * Close handler for the order-confirmation dialog. It dismisses the dialog first and then leaves
 * the screen through navigateBack, which runs the activity's back handling.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.app.Dialog;
import android.view.View;

class DismissAndGoBackListener implements View.OnClickListener {
    final SubscriptionConformActivity activity;
    final Dialog dialog;

    DismissAndGoBackListener(SubscriptionConformActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.navigateBack();
    }
}
