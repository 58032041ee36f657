/*
 * Callbacks from the topic code to FeedActivity: a topic was tapped, or the topic list finished
 * loading.
 */
package com.norvezo.kiranaApp.ui.feed;

import com.norvezo.kiranaApp.data.model.entity.Subscription;

import java.util.List;

public interface TopicListener {

   void onTopicSelected(String title, String hashTag, String singleTitle);

    /**
     * TopicsLoadListener passes the topic count as selectedIndex, and FeedActivity subtracts one.
     */
    void onTopicsLoaded(List<Subscription> topics, int selectedIndex);

}
