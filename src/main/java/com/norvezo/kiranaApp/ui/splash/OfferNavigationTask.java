/*
 * Posted with a delay by goToOffer; opens the offer screen and finishes the splash activity so
 * Back does not return to it.
 */
package com.norvezo.kiranaApp.ui.splash;

import android.content.Intent;

import com.norvezo.kiranaApp.ui.offer.OfferActivity;

class OfferNavigationTask implements Runnable {
    final SplashActivity activity;

    OfferNavigationTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent offerIntent = OfferActivity.createIntent(activity);
        activity.startActivity(offerIntent);
        activity.finish();
    }
}
