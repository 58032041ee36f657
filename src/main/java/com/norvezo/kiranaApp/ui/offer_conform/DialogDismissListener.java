/*
 * Close-button handler for the error dialog. It only dismisses the dialog and leaves the screen's
 * fields and state unchanged.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
  final OfferConformActivity activity;
  final Dialog dialog;

  DialogDismissListener(OfferConformActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
