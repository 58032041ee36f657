/*
 * View model that loads topics from Firestore and relays topic taps to its navigator,
 * FeedActivity. The query result passes through TopicsLoadListener into the topics list and then
 * to onTopicsLoaded.
 */
package com.norvezo.kiranaApp.ui.feed;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.data.model.entity.Subscription;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.List;

public class FeedViewModel extends BaseViewModel<TopicListener> {
  /**
   * Filled by TopicsLoadListener and passed to the navigator, which copies it into its own list.
   */
  List<Subscription> topics = new ArrayList<>();
  private FirebaseFirestore firestore;

  public FeedViewModel(DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    super(dataManager, schedulerProvider);
    setIsLoading(false);

    firestore = FirebaseFirestore.getInstance();
  }

  /**
   * Called from TopicClickListener; hands the three values on unchanged.
   */
  public void forwardTopicSelection(String title, String hashTag, String singleTitle) {
    getNavigator().onTopicSelected(title, hashTag, singleTitle);

  }

  public void fetchTopics() {

    // Active topics only, in ascending "cnt" order.
    firestore.collection("topics")
        .whereEqualTo("iAct", true)
        .orderBy("cnt", Query.Direction.ASCENDING).get()
        .addOnSuccessListener(new TopicsLoadListener(this));
  }


}
