/*
 * Forwards a tap on an order card to the offer detail activity, passing the partner at the row
 * position captured when the row was bound.
 */
package com.norvezo.kiranaApp.ui.offer_detail;

import android.view.View;

class PartnerClickListener implements View.OnClickListener {

    final PartnerAdapter adapter;
    final int position;

    PartnerClickListener(PartnerAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View view) {
        // The row was inflated with the RecyclerView's context; if that context is not the
        // activity itself, the tap is ignored.
        if(view.getContext() instanceof OfferDetailActivity){
            ((OfferDetailActivity)view.getContext())
                    .onPartnerClicked(adapter.partners.get(position));
        }
    }
}
