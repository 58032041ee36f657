/*
 * Adapter for the horizontal topic row: each item shows a round thumbnail, a label and a value,
 * and the item at selectedIndex gets a highlight background. Taps go to TopicClickListener, which
 * updates the selection fields here and tells the view model.
 */
package com.norvezo.kiranaApp.ui.feed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.model.entity.Subscription;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    /**
     * The activity's topic list, read by reference.
     */
    List<Subscription> topics;
    /**
     * Set by TopicClickListener on each tap, together with selectedIndex, which picks the
     * highlighted row; for example, 2 marks the third topic.
     */
    String selectedHashTag;
    String selectedTitle;
    String selectedLabel;
    int selectedIndex = 0;
    FeedViewModel viewModel;
    FirebaseAnalytics analytics;
    private Context context;

    public TopicAdapter(List<Subscription> topicList, Context context, FeedViewModel viewModel, int selectedIndex) {
        this.topics = topicList;
        this.context = context;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
        // Used by TopicClickListener to log topic taps.
        analytics=FirebaseAnalytics.getInstance(context);
        Log.d("TopicAdapter", "changed");

    }


    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final TopicViewHolder holder, final int position) {

        // Thumbnail, label and value are set only for a topic with a thumbnail URI; a topic
        // without one keeps what the holder last showed.
        if (topics.get(position).getThumbnailUri() != null) {

            Glide.with(context).load(topics.get(position).getThumbnailUri())
                    .apply(RequestOptions.circleCropTransform()).into(holder.thumbnail);
            holder.label.setText(topics.get(position).getLabel());
            holder.title.setText(topics.get(position).getValue());

        }

        // The listener captures this bind's position, and each rebind replaces it with the current
        // one.
        holder.thumbnail.setOnClickListener(new TopicClickListener(this, position));


        // Set on every bind, so after notifyDataSetChanged the highlight moves to the new
        // selectedIndex and the other rows turn white.
        if (this.selectedIndex == position) {
            holder.thumbnailLayout.setImageResource(R.mipmap.topic_base);
        } else {
            holder.thumbnailLayout.setImageResource(R.color.white);
        }


    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topics_insta, parent, false);

        TopicViewHolder topicViewHolder = new TopicViewHolder(itemView);


        // The parent's context replaces the constructor's and is what Glide uses on later binds.
        this.context =  parent.getContext();




        return topicViewHolder;
    }

    /**
     * Holds the four views of one item_topics_insta row; thumbnailLayout carries the highlight and
     * thumbnail is the tappable image.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageView thumbnailLayout;
        TextView title;
        TextView label;


        public TopicViewHolder(View view) {
            super(view);

            this.thumbnailLayout = view.findViewById(R.id.thumbnail_layout);
            this.thumbnail =  view.findViewById(R.id.thumbnail);
            this.label =  view.findViewById(R.id.topic_label);
            this.title =  view.findViewById(R.id.topic);


        }
    }
}
