/*
 * Close button of the no-connection dialog. It dismisses the dialog, then shows a new one if the
 * network is still unavailable, so the dialog returns until connectivity is back.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import android.app.Dialog;
import android.view.View;

class RetryDialogClickListener implements View.OnClickListener {
  final OfferConformActivity activity;
  final Dialog dialog;

  RetryDialogClickListener(OfferConformActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    if (!activity.isNetworkAvailable()) {
      activity.showNoInternetDialog(activity, "First Custom Dialog");
    }
  }
}
