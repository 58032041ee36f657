/*
 * Bottom navigation handler for the feed screen: the feed tab does nothing, and each other tab
 * logs an analytics event, opens its screen and finishes this one.
 */
package com.norvezo.kiranaApp.ui.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;
import com.norvezo.kiranaApp.ui.profile.ProfileActivity;
import com.norvezo.kiranaApp.ui.subscription.SubscriptionActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
  final FeedActivity activity;

  NavigationItemListener(FeedActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    Bundle bundle;

    // Returning true shows the tapped item as selected; an id not listed falls through to false
    // and leaves the selection as it was.
    switch (item.getItemId()) {
      // Already on the feed screen, so nothing is opened.
      case R.id.navigation_feeds:
        return true;
      case R.id.navigation_subscription:

        bundle = new Bundle();

        // Each event carries a bundle with one key and an empty value.
        bundle.putString("SaathealthPartner", "");
        this.activity.analytics.logEvent("k_subs_list_tab", bundle);

        this.activity.startActivity(
            new Intent(this.activity.getApplicationContext(), SubscriptionActivity.class));
        // Finishing takes the feed screen off the back stack, so Back from the opened screen does
        // not come back here.
        this.activity.finish();
        return true;
      case R.id.navigation_offers:
        bundle = new Bundle();

        bundle.putString("SaathealthPartner", "");
        this.activity.analytics.logEvent("k_offer_list_tab", bundle);

        this.activity.startActivity(
            new Intent(this.activity.getApplicationContext(), OfferActivity.class));

        this.activity.finish();
        return true;

      case R.id.navigation_profile:
        bundle = new Bundle();

        bundle.putString("Saathealth", "");
        this.activity.analytics.logEvent("k_profile_tab", bundle);
        this.activity.startActivity(
            new Intent(this.activity.getApplicationContext(), ProfileActivity.class));

        this.activity.finish();
        return true;
    }
    return false;
  }
}
