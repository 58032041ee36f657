/*
 * Runnable that closes its dialog when run; FeedActivity posts it on a Handler to close the
 * no-feed dialog after a delay.
 */
package com.norvezo.kiranaApp.ui.feed;

import android.app.Dialog;

class DismissDialogTask implements Runnable {
  final FeedActivity activity;

  final Dialog dialog;

  DismissDialogTask(FeedActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void run() {

    dialog.dismiss();
  }
}
