/*
 * Handles the confirm tap. When online it starts the offer confirmation through the presenter;
 * when offline it hides the frame, leaves confirm usable and shows the connection-error dialog.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final SubscriptionConformActivity activity;
    final long planFee;
    final String offerId;

    ConfirmClickListener(SubscriptionConformActivity activity, long planFee, String offerId) {
        this.activity = activity;
        this.planFee = planFee;
        this.offerId = offerId;
    }

    @Override
    public void onClick(View v) {
        if (activity.isNetworkAvailable()) {
            activity.binding.contentFrame.setVisibility(View.VISIBLE);
            // Disabling confirm stops a second submission while this one is running; error() turns
            // it back on if a later step fails.
            activity.binding.confirmButton.setEnabled(false);
            // The fee is narrowed to int, and the phone text is read at tap time rather than taken
            // from the earlier lookup.
            activity.viewModel.onConfirmClicked((int) planFee, activity.binding.codeField.getText().toString(), offerId);

        } else {
            activity.binding.contentFrame.setVisibility(View.GONE);
            activity.binding.confirmButton.setEnabled(true);
            activity.showConnectionErrorDialog(activity, "First Custom Dialog");
        }
    }
}
