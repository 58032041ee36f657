/*
 * Drives the subscriptions screen: plans are seeded as "offr" records, a signed-in user with a
 * given plan key opens offers, and the bottom bar's subscriptions tab is tapped. The tests check
 * filtering and order, a reload, offline and failed-load retries through the dialog's close
 * button, tab navigation and sign-out. tapSubscriptions stops before following the started intent,
 * so a test can alter the network or build the activity itself first. toSubscriptions, nav and
 * plan are reused by the confirmation tests.
 */
package com.norvezo.kiranaApp.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.ui.feed.FeedActivity;
import com.norvezo.kiranaApp.ui.login.LoginActivity;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;
import com.norvezo.kiranaApp.ui.profile.ProfileActivity;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {

    /** Signed-in start (offers), then the bottom bar's subscriptions tab tapped. */
    static Activity tapSubscriptions(AppDriver d, String planKey) {
        // The third argument is the plan key that decides which plans the subscriptions screen
        // lists.
        d.signedIn("9876543210", "plan1", planKey);
        AppDriver.put("prtnr_app_update_config", "current", Map.of("live", true, "app_v", "1.0"));
        Activity offers = d.launch();
        nav(offers).setSelectedItemId(R.id.navigation_subscription);
        // Returns the offers screen, not the subscriptions one. The intent for subscriptions is
        // only queued here.
        return offers;
    }

    public static Activity toSubscriptions(AppDriver d, String planKey) {
        tapSubscriptions(d, planKey);
        return d.follow();
    }

    public static BottomNavigationView nav(Activity a) {
        return find(a.getWindow().getDecorView());
    }

    /**
     * Depth-first search over the view tree; it returns null when no bottom bar exists.
     */
    private static BottomNavigationView find(View v) {
        if (v instanceof BottomNavigationView) return (BottomNavigationView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            BottomNavigationView n = find(((ViewGroup) v).getChildAt(i));
            if (n != null) return n;
        }
        return null;
    }

    /**
     * Seeds a subscription plan whose "plst" holds the given key plus "other". "aAt" orders the
     * banners, and "act" decides whether the plan is listed at all.
     */
    static void plan(String id, String key, boolean active, long aAt) {
        AppDriver.put("offr", id, Map.of("act", active, "ofrT", "subscription", "plst", List.of(key, "other"), "aAt", new Date(aAt),
                "desc", "d" + id, "planF", 99L, "subsT", "s", "thmb", "http://x/" + id + ".png", "oTtl", "Plan " + id));
    }

    /**
     * Reads the title from the i-th laid-out child, so it matches adapter order only while every
     * row is on screen.
     */
    static String titleAt(Activity a, int i) {
        RecyclerView list = a.findViewById(R.id.quiz_recycler_view);
        return ((TextView) list.getChildAt(i).findViewById(R.id.offer_banner_title)).getText().toString();
    }

    @Test
    public void plansOfTheUsersKeyShowAsBanners() {
        AppDriver d = new AppDriver();
        // Plan b is seeded before a on purpose. Listing a (aAt 1000) before b (aAt 2000) then
        // shows ascending "aAt" order, not insertion order. The inactive plan c and the silver
        // plan e are left out, so there are 2 banners.
        plan("b", "gold", true, 2000);
        plan("a", "gold", true, 1000);
        plan("c", "gold", false, 500);
        plan("e", "silver", true, 500);
        Activity a = toSubscriptions(d, "gold");
        RecyclerView list = a.findViewById(R.id.quiz_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Plan a", titleAt(a, 0));
        assertEquals("Plan b", titleAt(a, 1));
    }

    @Test
    public void aReloadListsPlansOnce() {
        AppDriver d = new AppDriver();
        plan("a", "gold", true, 1000);
        tapSubscriptions(d, "gold");
        // The subscription activity is built from the queued intent directly so the test holds its
        // controller and can recreate it.
        ActivityController<SubscriptionActivity> c = Robolectric.buildActivity(SubscriptionActivity.class, d.nextStarted()).setup();
        d.idle();
        // After recreation the list still holds one plan, so a reload does not append a second
        // copy of the same result.
        c.recreate();
        d.idle();
        assertEquals(1, ((RecyclerView) c.get().findViewById(R.id.quiz_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void offlineShowsConnectionDialogWhoseCloseRetries() {
        AppDriver d = new AppDriver();
        plan("a", "gold", true, 1000);
        d.signedIn("9876543210", "plan1", "gold");
        AppDriver.put("prtnr_app_update_config", "current", Map.of("live", true, "app_v", "1.0"));
        Activity offers = d.launch();
        ConnectivityManager c = (ConnectivityManager) d.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept before going offline so it can be restored later.
        NetworkInfo online = c.getActiveNetworkInfo();
        ShadowConnectivityManager cm = shadowOf(c);
        // Offline is set while still on offers, so it is the subscription screen's first load that
        // meets it.
        cm.setActiveNetworkInfo(null);
        nav(offers).setSelectedItemId(R.id.navigation_subscription);
        Activity a = d.follow();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = a.findViewById(R.id.quiz_recycler_view);
        dialog.findViewById(R.id.btn_close).performClick();
        d.idle();
        // Closing while offline replaces the dialog with a new one and loads nothing.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, list.getAdapter().getItemCount());
        cm.setActiveNetworkInfo(online);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        d.idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Once back online, closing the dialog loads the plan and hides the loading view.
        assertEquals(View.GONE, a.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheDialogWhoseCloseRetries() {
        AppDriver d = new AppDriver();
        plan("a", "gold", true, 1000);
        tapSubscriptions(d, "gold");
        // The store's network is cut between the tap and the follow, so the first load fails and
        // leaves the dialog showing.
        FirebaseFirestore.getInstance().disableNetwork();
        Activity a = d.follow();
        assertEquals(View.GONE, a.findViewById(R.id.loading).getVisibility());
        FirebaseFirestore.getInstance().enableNetwork();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        d.idle();
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.quiz_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void bottomBarOpensEachScreen() {
        AppDriver d = new AppDriver();
        Activity a = toSubscriptions(d, "gold");
        nav(a).setSelectedItemId(R.id.navigation_feeds);
        Intent feed = d.nextStarted();
        assertEquals(FeedActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals("saathealth101", feed.getStringExtra("instaTopicHashTag"));
        assertEquals("", feed.getStringExtra("instaTopicTitle"));
        assertEquals("", feed.getStringExtra("instaTopicVal"));
        assertEquals(0, feed.getIntExtra("selectedIndex", -1));
        // The feeds tab leaves the subscriptions screen alive; the profile, subscriptions and
        // offers tabs finish the screen they leave.
        assertFalse(a.isFinishing());
        nav(a).setSelectedItemId(R.id.navigation_profile);
        assertTrue(d.follow() instanceof ProfileActivity);
        assertTrue(a.isFinishing());
        // A topic record is seeded before the feed screen starts from the captured intent.
        AppDriver.put("topics", "t1", Map.of("iAct", true, "cnt", 1L, "ttl", "Diet", "val", "diet", "thmb", "http://x/t.png", "iVal", "diet101"));
        Activity f = d.start(feed);
        nav(f).setSelectedItemId(R.id.navigation_subscription);
        a = d.follow();
        assertTrue(a instanceof SubscriptionActivity);
        assertTrue(f.isFinishing());
        nav(a).setSelectedItemId(R.id.navigation_offers);
        assertTrue(d.follow() instanceof OfferActivity);
        assertTrue(a.isFinishing());
    }

    @Test
    public void signOutFromSubscriptions() {
        AppDriver d = new AppDriver();
        Activity a = toSubscriptions(d, "gold");
        a.findViewById(R.id.logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(d.follow() instanceof LoginActivity);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(d.dataManager().getCurrentUserId());
        // A logged-in mode of 0 is what a cleared session reports.
        assertEquals(0, d.dataManager().getCurrentUserLoggedInMode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void signOutKeepsTheUserWhenCancelledAndSignsOutAGoogleUser() {
        AppDriver d = new AppDriver();
        Activity a = toSubscriptions(d, "gold");
        a.findViewById(R.id.logout_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(d.nextStarted());
        assertFalse(a.isFinishing());
        // Switching the stored mode to Google before the second logout makes the confirm go
        // through the Google sign-out path. The user must still end up signed out.
        d.dataManager().updateUserInfo("g1", DataManager.LoginMode.LOGGED_IN_MODE_GOOGLE, "Asha", null, null, null, "plan1", "gold");
        a.findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(d.follow() instanceof LoginActivity);
        assertNull(d.dataManager().getCurrentUserId());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
