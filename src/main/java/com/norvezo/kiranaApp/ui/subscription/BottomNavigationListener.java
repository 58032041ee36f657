/*
 * Handles taps on the subscription screen's bottom bar by starting the screen for the tapped tab,
 * and logs analytics events through the activity for the feed and profile tabs. The offers and
 * profile tabs finish the subscription screen after starting theirs, while the feed tab leaves it
 * on the back stack. Returning true lets the bar show the tapped item as selected; returning
 * false, for ids it does not handle, leaves the selection as it was.
 */
package com.norvezo.kiranaApp.ui.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.feed.FeedActivity;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;
import com.norvezo.kiranaApp.ui.profile.ProfileActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {


    /**
     * Owning screen, used as the context for every intent and as the source of the analytics
     * instance.
     */
    final SubscriptionActivity activity;

    BottomNavigationListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_feeds: {
                Bundle bundle = new Bundle();
                bundle.putString("Saathealth", "");
                activity.analytics.logEvent("k_insta_feed", bundle);
                Intent nextIntent = new Intent(activity.getApplicationContext(), FeedActivity.class);
                Bundle feedBundle = new Bundle();
                feedBundle.putString("instaTopicVal", "");
                feedBundle.putString("instaTopicTitle", "");
                feedBundle.putString("instaTopicHashTag", "saathealth101");
                feedBundle.putInt("selectedIndex", 0);
                nextIntent.putExtras(feedBundle);
                activity.startActivity(nextIntent);
                return true;
            }
            // Already on this screen, so the tap only confirms the selection and starts nothing.
            case R.id.navigation_subscription: {
                return true;
            }
            case R.id.navigation_offers: {
                activity.startActivity(new Intent(activity.getApplicationContext(), OfferActivity.class));
                // Finishing removes this screen from the back stack, unlike the feed case above.
                activity.finish();
                return true;
            }
            case R.id.navigation_profile:
                Bundle bundle = new Bundle();
                bundle.putString("Saathealth", "");
                activity.analytics.logEvent("k_profile_tab", bundle);
                activity.startActivity(new Intent(activity.getApplicationContext(), ProfileActivity.class));
                activity.finish();
                return true;
        }
        return false;
    }
}
