/*
 * Binds partner stores to cards in a horizontal RecyclerView, one row for each entry of a list it
 * shares with the activity. Each bind fills in the title, community, address and type and hides
 * the row's progress bar. It also gives the order card a click listener that holds that row's
 * position.
 */
package com.norvezo.kiranaApp.ui.offer_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.model.entity.Partner;

import java.util.List;

public class PartnerAdapter extends RecyclerView.Adapter<PartnerAdapter.PartnerViewHolder> {

    public PartnerAdapter(List<Partner> partners,Context context){
        this.partners=partners;
        this.context=context;
    }
    /**
     * The reference is kept, not copied, so changes to the caller's list appear after a notify
     * call.
     */
    List<Partner> partners;
    Context context;

    @Override
    public int getItemCount() {
        return partners.size();
    }

    @Override
    public void onBindViewHolder(PartnerViewHolder holder, int position) {
        holder.progressBar.hide();
        holder.titleView.setText(partners.get(position).getTitle());
        holder.communityView.setText(partners.get(position).getCommunity());
        holder.addressView.setText(partners.get(position).getAddress());
        holder.typeView.setText(partners.get(position).getType());
        // The position is fixed at bind time, so the list must be re-notified after any reorder or
        // removal, or clicks reach the wrong partner.
        holder.orderButton.setOnClickListener(new PartnerClickListener(this,position));
    }

    @Override
    public PartnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner, parent, false);
        return new PartnerViewHolder(view);

    }

    public class PartnerViewHolder extends RecyclerView.ViewHolder {
        TextView titleView,addressView,typeView,communityView;
        CardView orderButton;
        ContentLoadingProgressBar progressBar;
        public PartnerViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.address_looking_up);
            titleView = itemView.findViewById(R.id.partner_title);
            addressView = itemView.findViewById(R.id.partner_address);
            typeView =  itemView.findViewById(R.id.partner_type);
            communityView =  itemView.findViewById(R.id.partner_community);
            orderButton = itemView.findViewById(R.id.place_order_button);

        }
    }



}
