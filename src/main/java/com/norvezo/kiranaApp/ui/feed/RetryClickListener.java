/*
 * Retry handler for the connection dialog: it closes the dialog and repeats the start-up load, or
 * shows a fresh dialog while still offline.
 */
package com.norvezo.kiranaApp.ui.feed;

import android.app.Dialog;
import android.view.View;

import timber.log.Timber;

class RetryClickListener implements View.OnClickListener {
  final FeedActivity activity;

  final Dialog dialog;

  RetryClickListener(FeedActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {


    dialog.dismiss();

    if (this.activity.isNetworkAvailable()) {
      this.activity.loadTopics();
      // Same rule as setupViews: the feed is fetched only when at most two items are listed.
      if (this.activity.feedArrayList.size() <= 2) {
        this.activity.loadFeed();
      } else {
        Timber.d("null Bundle");
      }

    } else {
      this.activity.showConnectionErrorDialog(this.activity, "First Custom Dialog");
    }

  }
}
