/*
 * Handles a tap on a topic thumbnail. An "insta" adapter starts FeedActivity. Any other adapter
 * records the topic name in selectedTopic, shows it in a toast and opens VideosFragment for it
 * through openTopicFragment.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.norvezo.kiranaApp.ui.feed.FeedActivity;

class TopicClickListener implements View.OnClickListener{
    final TopicAdapter adapter;
    final int position;

    TopicClickListener(TopicAdapter a, int i){
        adapter = a;
        position = i;
    }

    @Override
    public void onClick(View view) {

        if (adapter.feedType.equalsIgnoreCase("insta")){
            Intent sendIntent = new Intent(view.getContext(), FeedActivity.class);
            view.getContext().startActivity(sendIntent);
        }else {
            // position is the one captured at bind time, so it indexes the adapter's list as it
            // was then.
            adapter.selectedTopic = adapter.topics.get(position).getName();
            Toast.makeText(adapter.context, "You chose " + adapter.selectedTopic, Toast.LENGTH_SHORT).show();
            // The cast needs the view's context to be a BaseActivity; any other context throws
            // ClassCastException.
            adapter.openTopicFragment((BaseActivity) view.getContext(), adapter.selectedTopic);
        }

    }
}
