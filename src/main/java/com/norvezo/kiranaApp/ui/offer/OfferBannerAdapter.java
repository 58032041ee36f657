/*
 * RecyclerView adapter that shows offers as banners, each with a title and a thumbnail loaded by
 * Glide. It keeps the caller's list itself rather than a copy of it, so getItemCount and the click
 * listeners read whatever that list holds when they run. Each bound row gets an
 * OfferBannerClickListener that carries the row's position and opens the offer detail screen.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.model.db.Offer;
import com.bumptech.glide.Glide;

import java.util.List;

public class OfferBannerAdapter extends RecyclerView.Adapter<OfferBannerAdapter.BannerViewHolder> {

    List<Offer> items;
    Context context;

    public OfferBannerAdapter(List<Offer> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public OfferBannerAdapter.BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_offer_banner, parent, false);
        return new BannerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OfferBannerAdapter.BannerViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        // A reused row loads the new thumbnail into the same ImageView, and Glide replaces any
        // earlier request on that target.
        Glide.with(holder.itemView)
                .load(items.get(position).getThumb())
                .into(holder.bannerImage);
        // A new listener is set on each bind, replacing the one that held the row's previous
        // position.
        holder.itemView.setOnClickListener(new OfferBannerClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView bannerImage;
        TextView title;
        View itemView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.offer_banner_image);
            title = itemView.findViewById(R.id.offer_banner_title);
            this.itemView = itemView;
        }
    }
}
