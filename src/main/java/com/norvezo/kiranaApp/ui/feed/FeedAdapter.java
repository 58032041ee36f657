/*
 * RecyclerView adapter for feed posts: each row shows an image loaded with Glide, a caption and a
 * clickable link built as HTML. It reads the list it was given by reference, so FeedLoadCallback's
 * changes to feedArrayList appear after notifyDataSetChanged.
 */
package com.norvezo.kiranaApp.ui.feed;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.model.entity.FeedItem;
import com.bumptech.glide.Glide;

import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedViewHolder> {
    /**
     * The activity's feedArrayList itself, assigned by reference and not copied.
     */
    private List<FeedItem> feedList;
    Context context;


    public FeedAdapter(List<FeedItem> feedList, Context context) {
        this.feedList = feedList;
        this.context = context;

    }


    @Override
    public int getItemCount() {
        return feedList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final FeedViewHolder holder, final int position) {


        // Items of type "loading" show their progress bar and no image, also on a recycled holder.
        if (!feedList.get(position).getType().equals("loading")) {

            holder.progressBar.hide();

            Glide.with(context)
                    .load(feedList.get(position).getImageUri())
                    .centerCrop()
                    .into(holder.image);
        } else {
            holder.progressBar.show();
            Glide.with(context).clear(holder.image);
        }

        holder.caption.setText(feedList.get(position).getCaption());
        // Wraps the item's link in an anchor whose text is the view_on_insta string; the movement
        // method below makes the anchor open on tap instead of showing as plain text.
        Spanned html = Html.fromHtml(
                "<a href='" + feedList.get(position).getLinkUri().toString() + "'>"
                        + context.getString(R.string.view_on_insta) + "</a>");


        holder.link.setMovementMethod(LinkMovementMethod.getInstance());
        holder.link.setText(html);


    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_feed, parent, false);
        FeedAdapter.FeedViewHolder feedViewHolder = new FeedAdapter.FeedViewHolder(v);

        return feedViewHolder;
    }

    /**
     * Holds the four views of one item_feed row, looked up once per holder.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView caption;
        TextView link;
        ContentLoadingProgressBar progressBar;

        public FeedViewHolder(View view) {
            super(view);
            this.progressBar = view.findViewById(R.id.address_looking_up);
            this.image = view.findViewById(R.id.feed_content_image);
            this.caption = view.findViewById(R.id.feed_caption);
            this.link = view.findViewById(R.id.feed_link);

        }


    }
}
