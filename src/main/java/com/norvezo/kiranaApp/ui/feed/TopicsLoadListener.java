package com.norvezo.kiranaApp.ui.feed;

import android.net.Uri;
import android.util.Log;

import com.norvezo.kiranaApp.data.model.entity.Subscription;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;

/**
 * Every document needs ttl, val, thmb and iVal, or toString on the missing value throws. The list
 * is cleared before adding, so a reload does not repeat topics.
 */
class TopicsLoadListener implements OnSuccessListener<QuerySnapshot> {
  final FeedViewModel viewModel;

  TopicsLoadListener(FeedViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onSuccess(QuerySnapshot documentSnapshots) {
    // An empty result clears topics and still calls the navigator, which sets up the feed list.
    if (documentSnapshots.isEmpty()) {
      this.viewModel.topics.clear();
      this.viewModel.getNavigator().onTopicsLoaded(this.viewModel.topics, 0);
    } else {
      this.viewModel.topics.clear();
      int count = 0;
      for (DocumentSnapshot snapshot : documentSnapshots.getDocuments()) {
        count++;
        Log.d("Topics", "onSuccess: " + snapshot.getData().toString());

        Map<String, Object> keyVals = snapshot.getData();

        Subscription subscription = new Subscription(keyVals.get("ttl").toString(),
            keyVals.get("val").toString(),
            Uri.parse(keyVals.get("thmb").toString()), keyVals.get("iVal").toString());

        this.viewModel.topics.add(subscription);
      }
      // count is the number of documents in this load, e.g. 4; FeedActivity subtracts one to get
      // the highlight index.
      this.viewModel.getNavigator().onTopicsLoaded(this.viewModel.topics, count);
    }
  }
}
