/*
 * Retries the plan load when the connection-error dialog is closed. With a network it shows the
 * loading frame and asks the view model to reload; otherwise it hides the frame and opens a fresh
 * error dialog, so the user stays in this loop until a connection exists.
 */
package com.norvezo.kiranaApp.ui.subscription;

import android.app.Dialog;
import android.view.View;

class ErrorDialogCloseListener implements View.OnClickListener {

    final SubscriptionActivity activity;
    final Dialog dialog;

    ErrorDialogCloseListener(SubscriptionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (activity.isNetworkAvailable()) {
            activity.binding.frameLayout.setVisibility(View.VISIBLE);
            activity.viewModel.loadPlans();
        } else {
            activity.binding.frameLayout.setVisibility(View.GONE);
            activity.showErrorDialog(activity, "First Custom Dialog");
        }
    }
}
