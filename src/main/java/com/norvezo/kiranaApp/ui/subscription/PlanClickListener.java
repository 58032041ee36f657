/*
 * Opens the confirmation screen for the tapped plan. It reads the id, title, thumbnail, fee and
 * description from the adapter's list at the stored position and passes them as intent extras. Any
 * exception thrown while reading the plan or starting the activity is logged and swallowed, so the
 * tap then does nothing.
 */
package com.norvezo.kiranaApp.ui.subscription;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norvezo.kiranaApp.ui.subscription_conform.SubscriptionConformActivity;

class PlanClickListener implements View.OnClickListener {

    final OfferBannerAdapter adapter;
    /**
     * Position from bind time; if the list has since been refilled with fewer plans, get throws
     * and the tap is only logged.
     */
    final int position;

    PlanClickListener(OfferBannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            String title = adapter.plans.get(position).getTitle();
            String id = adapter.plans.get(position).getId();
            String thumb = adapter.plans.get(position).getThumb();
            long planFee = adapter.plans.get(position).getPlanFee();
            String subLabel = adapter.plans.get(position).getDescription();

            Intent intent = new Intent(adapter.context, SubscriptionConformActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            intent.putExtra("thumb", thumb);
            intent.putExtra("plan_fee", planFee);
            intent.putExtra("description", subLabel);
            adapter.context.startActivity(intent);
        } catch (Exception ex) {
            Log.d("&&&&&", ex.toString());
        }
    }
}
