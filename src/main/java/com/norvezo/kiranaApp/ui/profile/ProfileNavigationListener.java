/*
 * Handles bottom navigation taps on the profile screen. Each tab logs an analytics event and
 * starts its activity. The feed tab keeps the profile screen on the back stack, while the offers
 * and subscription tabs finish it. Returning true marks the tapped item as selected; returning
 * false for an unknown item leaves the selection unchanged.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.feed.FeedActivity;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;
import com.norvezo.kiranaApp.ui.subscription.SubscriptionActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

class ProfileNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
  final ProfileActivity activity;

  ProfileNavigationListener(ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {

    // Shared by the offers and subscription branches for their analytics events.
    Bundle eventOfferList = new Bundle();

    switch (item.getItemId()) {
      case R.id.navigation_feeds: {

        Bundle bundle = new Bundle();
        bundle.putString("Saathealth", "");

        activity.analytics.logEvent("k_insta_feed",bundle);

        Intent intent = new Intent(this.activity.getApplicationContext(), FeedActivity.class);
        Bundle bundle2 = new Bundle();
        // Extras passed to FeedActivity: an empty topic value and title, a fixed hashtag and index
        // 0.
        bundle2.putString("instaTopicVal", "");
        bundle2.putString("instaTopicTitle", "");
        bundle2.putString("instaTopicHashTag", "saathealth101");
        bundle2.putInt("selectedIndex", 0);
        intent.putExtras(bundle2);
        activity.startActivity(intent);

        return true;
      }
      // Tapping the current tab does nothing but still reports the item as selected.
      case R.id.navigation_profile:
        break;
      case R.id.navigation_offers: {
        eventOfferList.putString("SaathealthPartner","");
        activity.analytics.logEvent("k_offer_list_tab",eventOfferList);
        Intent intent1 = new Intent(activity.getApplicationContext(), OfferActivity.class);
        activity.startActivity(intent1);
        activity.finish();
        return true;
      }
      case R.id.navigation_subscription: {
        eventOfferList.putString("SaathealthPartner","");
        activity.analytics.logEvent("k_subs_list_tab",eventOfferList);
        Intent intent1 = new Intent(activity.getApplicationContext(), SubscriptionActivity.class);
        activity.startActivity(intent1);
        activity.finish();
        break;
      }
      // Ids outside these four are not handled, so the item is not selected.
      default:
        return false;
    }
    return true;
  }
}
