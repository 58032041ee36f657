/*
 * Shows a list of Subscription items as topic tiles, each with a circular thumbnail and a name.
 * feedType selects the layout: "insta" (in any case) uses item_topics_insta, anything else uses
 * item_topic_card. A tap is handled by TopicClickListener, which either starts FeedActivity or
 * calls openTopicFragment to show VideosFragment for the tapped topic. The adapter keeps a
 * reference to the caller's list, so getItemCount reflects that list's current size.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.model.entity.Subscription;
import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.norvezo.kiranaApp.ui.subscription_conform.videos.VideosFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder>{

    Context context;
    /**
     * Set by TopicClickListener to the name of the last tapped topic.
     */
    String selectedTopic;
    List<Subscription> topics;
    /**
     * Must not be null, because onCreateViewHolder and TopicClickListener call equalsIgnoreCase on
     * it.
     */
    String feedType;

    public TopicAdapter(List<Subscription> topics, Context context, String gridType) {
        this.topics = topics;
        this.context = context;
        this.feedType = gridType;
        Log.d("CHEEECK :: 1", "changed");

    }



    @Override
    public int getItemCount() {
        return topics.size();
    }

    /**
     * Passes the topic under the key "Topic", which VideosFragment reads in onCreateView. add
     * places the fragment over the existing android.R.id.content without removing it, and it is
     * not added to the back stack.
     */
    public void openTopicFragment(BaseActivity activity, String topic) {
        Bundle bundle = new Bundle();
        Fragment fragment = new VideosFragment();
        bundle.putString("Topic", topic);
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }


    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        // A recycled holder may still show an earlier item's image, so a null thumbnail clears it
        // instead of leaving the old picture.
        if (topics.get(position).getThumbnail() != null){
            Glide.with(context)
                    .load(topics.get(position).getThumbnail())
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.thumbnail);
        } else {
            Glide.with(context).clear(holder.thumbnail);
        }
        holder.label.setText(topics.get(position).getName());
        // A new listener is made on each bind and keeps the position of this bind.
        holder.thumbnail.setOnClickListener(new TopicClickListener(this, position));
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = null;
        if (feedType.equalsIgnoreCase("insta")){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topics_insta, parent, false);
        }else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_card, parent, false);
        }
        TopicViewHolder TH = new TopicViewHolder(v);
        // Replaces the constructor's context with the parent's, so later Glide calls and toasts
        // use the context of the view hierarchy.
        context = parent.getContext();
        return TH;
    }

    public  class TopicViewHolder extends RecyclerView.ViewHolder{
        ImageView thumbnail;
        TextView label;

        public TopicViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            label = (TextView) itemView.findViewById(R.id.topic_label);
        }
    }



}
