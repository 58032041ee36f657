/*
 * Shows each subscription plan as a row with its thumbnail, loaded by Glide, and its title, and
 * makes the image open that plan's confirmation screen through PlanClickListener. The adapter
 * keeps the list it was given, not a copy, so the owner can change that list in place and then
 * call notifyDataSetChanged to refresh the rows.
 */
package com.norvezo.kiranaApp.ui.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.model.entity.SubscriptionPlan;

import java.util.List;

public class OfferBannerAdapter extends RecyclerView.Adapter<OfferBannerAdapter.OfferBannerViewHolder> {

    Context context;
    /**
     * Read again on every count and bind, and also read by PlanClickListener, so it has to stay
     * the same list instance that the owner updates.
     */
    List<SubscriptionPlan> plans;

    public class OfferBannerViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        public OfferBannerViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.offer_banner_image);
            title = itemView.findViewById(R.id.offer_banner_title);
        }
    }

    public OfferBannerAdapter(Context context, List<SubscriptionPlan> plans) {
        this.context = context;
        this.plans = plans;
    }

    @Override
    public int getItemCount() {
        return this.plans.size();
    }

    @Override
    public void onBindViewHolder(OfferBannerViewHolder holder, final int position) {
        com.bumptech.glide.Glide.with(context)
                .load(plans.get(position).getThumb())
                .into(holder.image);

        holder.title.setText(plans.get(position).getTitle());
        // A new listener is attached on every bind, and it captures the position of that bind
        // rather than looking it up at tap time.
        holder.image.setOnClickListener(new PlanClickListener(this, position));
    }

    @Override
    public OfferBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offer_banner,parent,false);
        return new OfferBannerViewHolder(view);
    }


}
