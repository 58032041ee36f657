/*
 * Opens OfferConformActivity for the offer at one list position, passing its id, title, thumb and
 * description as intent extras.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norvezo.kiranaApp.ui.offer_conform.OfferConformActivity;

class OfferBannerClickListener implements View.OnClickListener {
    final OfferBannerAdapter adapter;

    final int position;

    OfferBannerClickListener(final OfferBannerAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed at bind time, so an index past the list's current end throws here;
        // the catch only logs that exception or any other, and the tap then does nothing.
        try {
            String title = adapter.items.get(position).getTitle();
            String id = adapter.items.get(position).getId();
            String thumb = adapter.items.get(position).getThumb();
            String desc = adapter.items.get(position).getDescription();
            Intent intent = new Intent(adapter.context, OfferConformActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            intent.putExtra("thumb", thumb);
            intent.putExtra("description", desc);
            adapter.context.startActivity(intent);
        } catch (Exception e) {
            Log.d("Error", e.toString());
        }
    }
}
