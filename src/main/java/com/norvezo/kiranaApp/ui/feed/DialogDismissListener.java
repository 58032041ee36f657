/*
 * Dismiss listener for the no-feed dialog in FeedActivity; whenever that dialog closes, by any
 * route, it writes one debug log line.
 */
package com.norvezo.kiranaApp.ui.feed;

import android.content.DialogInterface;
import android.util.Log;

class DialogDismissListener implements DialogInterface.OnDismissListener {
  final FeedActivity activity;

  DialogDismissListener(FeedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    Log.d("&&&&", "onDismiss: Offer alert");
  }
}
