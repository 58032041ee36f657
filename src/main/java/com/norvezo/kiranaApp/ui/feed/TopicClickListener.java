/*
 * Tap handler for one topic thumbnail. It logs a k_feed_topic event with the topic value and
 * records the tapped topic as the selection in TopicAdapter. It then forwards label, value and
 * title through FeedViewModel to FeedActivity, which reloads the feed, and rebinds the row so the
 * highlight moves.
 */
package com.norvezo.kiranaApp.ui.feed;

import android.os.Bundle;
import android.view.View;

class TopicClickListener implements View.OnClickListener {
  final TopicAdapter adapter;

  final int position;

  TopicClickListener(TopicAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {


    Bundle bundle = new Bundle();

    bundle.putString("topic", this.adapter.topics.get(position).getValue());

    this.adapter.analytics.logEvent("k_feed_topic", bundle);

    this.adapter.selectedIndex = position;
    this.adapter.selectedHashTag = this.adapter.topics.get(position).getValue();
    this.adapter.selectedLabel = this.adapter.topics.get(position).getLabel();
    this.adapter.selectedTitle = this.adapter.topics.get(position).getTitle();

    // The argument order matters to the receiver: the label becomes topicTitle, and the title
    // becomes the tag the feed is fetched by.
    this.adapter.viewModel.forwardTopicSelection(this.adapter.selectedLabel, this.adapter.selectedHashTag,
        this.adapter.selectedTitle);
    this.adapter.notifyDataSetChanged();
  }
}
