/*
 * Shows VideoItem entries as cards with a thumbnail, title, category and view count. A tap is
 * handled by VideoClickListener, which opens the player for that video. The adapter keeps a
 * reference to the list it is given, so items added to that list later appear once
 * notifyDataSetChanged is called.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.model.item.VideoItem;
import com.norvezo.kiranaApp.core.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder>{

    Context context;
    /**
     * Assigned by VideoClickListener from the tapped view's context.
     */
    BaseActivity activity;
    List<VideoItem> videos;

    public VideoAdapter(List<VideoItem> v, Context context) {
        videos = v;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        if(videos.get(position).getThumbnail()!=null){
            // The override asks Glide to size the image at 720×360 pixels whatever the size of the
            // ImageView.
            Glide.with(context)
                    .load(videos.get(position).getThumbnail())
                    .apply(new RequestOptions()
                            .override(720, 360))
                    .into(holder.thumbnail);
        }
        timber.log.Timber.d(videos.get(position).getTitle());
        holder.title.setText(videos.get(position).getTitle());
        holder.category.setText(videos.get(position).getCategory());
        holder.views.setText(videos.get(position).getViews());
        // Each bind attaches a new listener that keeps this position.
        holder.thumbnail.setOnClickListener(new VideoClickListener(this, position));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_video_card, parent, false);
        VideoViewHolder VH = new VideoViewHolder(v);
        // Replaces the constructor's context with the parent's, which later binds use for Glide.
        context = parent.getContext();
        return VH;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder{
        ImageView thumbnail;
        TextView title;
        TextView category;
        TextView views;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            title = (TextView) itemView.findViewById(R.id.topic);
            category = (TextView) itemView.findViewById(R.id.category);
            views = (TextView) itemView.findViewById(R.id.views);
        }
    }
}
