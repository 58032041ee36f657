/*
 * Click listener that closes the dialog it was built with; FeedActivity attaches it to the close
 * button of the no-feed dialog.
 */
package com.norvezo.kiranaApp.ui.feed;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
  final FeedActivity activity;

  final Dialog dialog;

  DismissClickListener(FeedActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {

    dialog.dismiss();
  }
}
