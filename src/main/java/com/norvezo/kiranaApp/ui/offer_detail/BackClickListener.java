/*
 * Sends taps on the offer detail back button to the activity's onBackPressed, which reopens the
 * offer list.
 */
package com.norvezo.kiranaApp.ui.offer_detail;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final OfferDetailActivity activity;

    BackClickListener(OfferDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
