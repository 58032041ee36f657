/*
 * Continuation that turns the callable result into text by calling toString on its data. If the
 * call failed, getResult throws here, so the chained task fails and FeedLoadCallback takes its
 * failure branch.
 */
package com.norvezo.kiranaApp.ui.feed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

class ResponseToStringMapper implements Continuation<HttpsCallableResult, String> {
  final FeedActivity activity;

  ResponseToStringMapper(FeedActivity activity) {
    this.activity = activity;
  }

  @Override
  public String then(@NonNull Task<HttpsCallableResult> task) throws Exception {
    return task.getResult().getData().toString();
  }
}
