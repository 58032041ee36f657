/*
 * Routes bottom-navigation taps on the offer screen. Each of the four known menu items logs an
 * analytics event through the activity's firebaseAnalytics. Every item except offers also starts
 * another activity. The feed item opens FeedActivity with extras for an empty topic id and title,
 * a fixed hashtag and index 0, and keeps the offer screen on the back stack. The subscription and
 * profile items finish the offer screen after starting their own. Returning true lets the view
 * mark the item as selected, while any other id returns false so the selection is not applied.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.feed.FeedActivity;
import com.norvezo.kiranaApp.ui.profile.ProfileActivity;
import com.norvezo.kiranaApp.ui.subscription.SubscriptionActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final OfferActivity activity;

    BottomNavigationListener(final OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The offers, subscription and profile branches share this bundle; the feed branch builds
        // its own.
        Bundle instabundle = new Bundle();
        switch (item.getItemId()) {
            case R.id.navigation_feeds:
                Bundle data = new Bundle();
                data.putString("Saathealth", "");
                activity.firebaseAnalytics.logEvent("k_insta_feed", data);
                Intent intent = new Intent(activity.getApplicationContext(), FeedActivity.class);
                Bundle args = new Bundle();
                String libId = "";
                String title = "";
                String hashTag = "saathealth101";
                args.putString("instaTopicVal", libId);

                args.putString("instaTopicTitle", title);
                args.putString("instaTopicHashTag", hashTag);
                args.putInt("selectedIndex", 0);
                intent.putExtras(args);
                activity.startActivity(intent);
                return true;
            // Offers is the screen already shown, so this branch only logs the event and returns
            // true without starting anything.
            case R.id.navigation_offers:
                instabundle.putString("SaathealthPartner", "");
                activity.firebaseAnalytics.logEvent("k_offer_list_tab", instabundle);
                return true;
            case R.id.navigation_subscription:
                instabundle.putString("SaathealthPartner", "");
                activity.firebaseAnalytics.logEvent("k_subs_list_tab", instabundle);
                activity.startActivity(new Intent(activity.getApplicationContext(), SubscriptionActivity.class));
                // Finishing after startActivity removes the offer screen from the back stack, so
                // Back from the subscription screen does not come back here.
                activity.finish();
                return true;
            case R.id.navigation_profile:
                instabundle.putString("Saathealth", "");
                activity.firebaseAnalytics.logEvent("k_profile_tab", instabundle);
                activity.startActivity(new Intent(activity.getApplicationContext(), ProfileActivity.class));
                activity.finish();
                return true;
        }
        return false;
    }
}
