/*
 * Drives the profile screen end to end under Robolectric: each test signs a user in through
 * AppDriver, seeds the records the screen reads (the "prtnr" entry, "partnerLeaderboard" entries
 * and "userAccountActivities"), opens offers and taps the bottom bar's profile tab, then checks
 * the rendered views, dialogs and started intents. The static helpers profile, nav, text, partner,
 * others and row are shared steps. The user field holds the signed-in user so that data keyed by
 * its uid can be seeded before the screen opens. The order matters: sign in, seed, then open,
 * because the screen reads its data as it starts.
 */
package com.norvezo.kiranaApp.ui.profile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.ui.feed.FeedActivity;
import com.norvezo.kiranaApp.ui.login.LoginActivity;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;
import com.norvezo.kiranaApp.ui.subscription.SubscriptionActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * One driver per test instance; JUnit builds a fresh instance for every test, so each test
     * starts from its own driver.
     */
    final AppDriver d = new AppDriver();
    /**
     * Set either by a test before it seeds uid-keyed data, or lazily by profile(), so that both
     * paths end up with the same user.
     */
    FirebaseUser user;

    /** Signed-in start, then the offers screen's bottom bar to the profile. */
    public static ProfileActivity profile(AppDriver d, Runnable beforeProfile) {
        // An update config with "live" true and "app_v" "1.0" is what lets the start land on the
        // offers screen, which the cast on the next line relies on.
        AppDriver.put("prtnr_app_update_config", "current", Map.of("live", true, "app_v", "1.0"));
        OfferActivity offers = (OfferActivity) d.launch();
        // Runs after offers is shown but before the profile opens, so a test can change conditions
        // such as connectivity just for the profile's first load.
        beforeProfile.run();
        nav(offers.getWindow().getDecorView()).setSelectedItemId(R.id.navigation_profile);
        return (ProfileActivity) d.follow();
    }

    /**
     * Signs in only when no test has done so yet. A test that already called signedIn to seed
     * records under its uid keeps that same user, and a second call in the same test reuses it.
     */
    ProfileActivity profile() {
        if (user == null) user = d.signedIn("9876543210", "plan1", "plan1");
        return profile(d, () -> {});
    }

    /**
     * Depth-first search of the view tree. It returns the first BottomNavigationView found, or
     * null when the tree has none.
     */
    static BottomNavigationView nav(View v) {
        if (v instanceof BottomNavigationView) return (BottomNavigationView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            BottomNavigationView n = nav(((ViewGroup) v).getChildAt(i));
            if (n != null) return n;
        }
        return null;
    }

    /**
     * Throws if the id is missing or is not a TextView, which fails the test at the lookup itself.
     */
    static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    /**
     * Writes one leaderboard entry whose points sit in life.t. The other life counters (o, s,
     * tSale) are left out, so the screen falls back to its defaults for them.
     */
    static void partner(String id, String name, String phn, long t) {
        AppDriver.put("partnerLeaderboard", id, Map.of("uid", id, "name", name, "phn", phn, "life", Map.of("t", t)));
    }

    /** Ten others with 200, 190 ... 110 points (and one with 100). */
    static void others() {
        // Phones end in 10 + i, so every number stays ten digits: i = 0 gives 9123456710 and i =
        // 10 gives 9123456720. Points go from 200 (p0) down to 100 (p10).
        for (int i = 0; i < 11; i++) partner("p" + i, "Shop " + i, "91234567" + (10 + i), 200 - 10 * i);
    }

    /**
     * Returns rank, name and points text plus the resource id the row background was inflated
     * from, as a string, which is why callers compare against "" + R.drawable.x. The position must
     * be laid out, otherwise the view-holder lookup yields null.
     */
    static List<String> row(RecyclerView rv, int pos) {
        View v = rv.findViewHolderForAdapterPosition(pos).itemView;
        return List.of(text(v, R.id.textView_rank), text(v, R.id.textView_name), text(v, R.id.textView_points),
                String.valueOf(shadowOf(v.findViewById(R.id.layoutView).getBackground()).getCreatedFromResId()));
    }

    @Test
    public void profileShowsPartnerEntry() {
        user = d.signedIn("9876543210", "plan1", "plan1");
        // The name view is expected to show "titl" ("Asha Kirana"), not "name". The "gen" value
        // "Female" drives the picture checked below.
        AppDriver.put("prtnr", user.getUid(), Map.of("_id", user.getUid(), "titl", "Asha Kirana", "name", "Asha", "phn", "9876543210",
                "addr", "12 Main Rd", "land", "Near temple", "rgn", "Pune", "gen", "Female"));
        ProfileActivity p = profile();
        assertEquals(List.of("Asha Kirana", "9876543210", "12 Main Rd", "Near temple", "Pune"),
                List.of(text(p.getWindow().getDecorView(), R.id.name), text(p.getWindow().getDecorView(), R.id.phone),
                        text(p.getWindow().getDecorView(), R.id.address), text(p.getWindow().getDecorView(), R.id.landmark),
                        text(p.getWindow().getDecorView(), R.id.region)));
        assertEquals(R.mipmap.userprofile_female,
                shadowOf(((ImageView) p.findViewById(R.id.outide_imageview_p)).getDrawable()).getCreatedFromResId());
    }

    /**
     * A fixed screen size gives the list room to lay out all ten rows, which the child count check
     * and row() depend on.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leaderboardShowsTopTenWithOwnRowMarked() {
        user = d.signedIn("9876543210", "plan1", "plan1");
        others();
        // With 185 points the user falls between p1 (190) and p2 (180), so the user is ranked
        // third inside the top ten. The list then reads 200, 190, 185, 180 … 120, and p9 and p10
        // drop out.
        partner(user.getUid(), "Asha", "9876543210", 185);
        ProfileActivity p = profile();
        RecyclerView rv = p.findViewById(R.id.leaderboard_recycler);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(10, rv.getChildCount());
        // The first place gets the yellow background; the signed-in user's own row gets light blue
        // instead.
        assertEquals(List.of("1", "Shop 0", "200", "" + R.drawable.round_yellow_button), row(rv, 0));
        assertEquals(List.of("3", "Asha", "185", "" + R.drawable.round_light_blue), row(rv, 2));
        assertEquals("Your rank is 3", text(p.getWindow().getDecorView(), R.id.user_rank));
    }

    @Test
    public void lifeStatsComeFromOwnLeaderboardEntry() {
        user = d.signedIn("9876543210", "plan1", "plan1");
        // Only the user's own entry supplies o, s and tSale. These map to the offers,
        // subscription-count and total-sale views below.
        AppDriver.put("partnerLeaderboard", user.getUid(), Map.of("uid", user.getUid(), "phn", "9876543210",
                "life", Map.of("t", 40L, "o", 4L, "s", 2L, "tSale", 1500L)));
        ProfileActivity p = profile();
        View v = p.getWindow().getDecorView();
        assertEquals(List.of("4", "2", "1500"), List.of(text(v, R.id.offers), text(v, R.id.sub_count), text(v, R.id.total_sale)));
    }

    @Test
    public void offlineShowsConnectionDialogAndRetryLoads() {
        user = d.signedIn("9876543210", "plan1", "plan1");
        AppDriver.put("prtnr", user.getUid(), Map.of("_id", user.getUid(), "titl", "Asha Kirana"));
        ConnectivityManager cm = (ConnectivityManager) d.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity is cut only after offers has opened, so just the profile's load meets the
        // offline state.
        ProfileActivity p = profile(d, () -> shadowOf(cm).setActiveNetworkInfo(null));
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // Closing while still offline dismisses this dialog and raises a new one, which is the
        // retry shown on the next lines.
        first.findViewById(R.id.btn_close).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(!first.isShowing() && second != first && second.isShowing());
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // Now online, closing the second dialog raises no third one. After idle the profile data
        // has loaded into the name view.
        second.findViewById(R.id.btn_close).performClick();
        d.idle();
        assertTrue(!second.isShowing() && ShadowDialog.getLatestDialog() == second);
        assertEquals("Asha Kirana", text(p.getWindow().getDecorView(), R.id.name));
    }

    /**
     * Shared sign-out check for each login mode. It records the mode, seeds an activity record
     * with a location and a login time, confirms the logout dialog, then inspects the record, the
     * auth state and the next screen.
     */
    void signOut(DataManager.LoginMode mode) {
        user = d.signedIn("9876543210", "plan1", "plan1");
        d.dataManager().updateUserInfo(user.getUid(), mode, "Asha Stores", null, "+919876543210", DataManager.UserType.OTHER, "plan1", "plan1");
        // The login time is stored under "lgAT". The closed session below reads it back as "lgAt",
        // converted to a Timestamp.
        AppDriver.put("userAccountActivities", user.getUid(), Map.of("lat", 18.5, "lan", 73.8, "lgAT", new java.util.Date(1000)));
        // The token is set for every mode, but its removal is asserted only for the Facebook mode
        // at the end.
        AccessToken.setCurrentAccessToken(new AccessToken("t", "fb1", java.util.Set.of(), null));
        ProfileActivity p = profile();
        p.findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = d.nextStarted();
        Map<String, Object> act = AppDriver.get("userAccountActivities", user.getUid());
        assertTrue(act.get("lgut") instanceof Timestamp);
        assertEquals(false, act.get("iAct"));
        // The first entry of "lgnSs" is the session just closed. Its "lgut" must equal the
        // record's own "lgut", so both come from the same sign-out.
        Map<?, ?> session = (Map<?, ?>) ((List<?>) act.get("lgnSs")).get(0);
        assertEquals(List.of(18.5, 73.8, new Timestamp(new java.util.Date(1000)), act.get("lgut")),
                List.of(session.get("lat"), session.get("lan"), session.get("lgAt"), session.get("lgut")));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(d.dataManager().getCurrentUserId());
        // A logged-in mode of 0 is what a cleared session reports.
        assertEquals(0, d.dataManager().getCurrentUserLoggedInMode());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(p.isFinishing());
        if (mode == DataManager.LoginMode.LOGGED_IN_MODE_FB) assertNull(AccessToken.getCurrentAccessToken());
    }

    @Test
    public void signOutWithGoogle() { signOut(DataManager.LoginMode.LOGGED_IN_MODE_GOOGLE); }

    @Test
    public void signOutWithFacebook() { signOut(DataManager.LoginMode.LOGGED_IN_MODE_FB); }

    @Test
    public void signOutWithPhone() { signOut(DataManager.LoginMode.LOGGED_IN_MODE_SERVER); }

    @Test
    public void bottomBarOpensFeedOffersAndSubscriptions() {
        ProfileActivity p = profile();
        BottomNavigationView bar = nav(p.getWindow().getDecorView());
        bar.setSelectedItemId(R.id.navigation_feeds);
        Intent feed = d.nextStarted();
        assertEquals(FeedActivity.class.getName(), feed.getComponent().getClassName());
        // The feeds tab passes an empty topic value and title, hashtag "saathealth101" and index
        // 0.
        assertEquals(List.of("", "", "saathealth101", 0), List.of(feed.getStringExtra("instaTopicVal"),
                feed.getStringExtra("instaTopicTitle"), feed.getStringExtra("instaTopicHashTag"), feed.getIntExtra("selectedIndex", -1)));
        // Opening feeds leaves the profile alive, while subscriptions and offers finish it. So a
        // fresh profile, p2, is needed before the offers tab can be tested.
        assertFalse(p.isFinishing());
        bar.setSelectedItemId(R.id.navigation_subscription);
        assertEquals(SubscriptionActivity.class.getName(), d.nextStarted().getComponent().getClassName());
        assertTrue(p.isFinishing());
        ProfileActivity p2 = profile();
        nav(p2.getWindow().getDecorView()).setSelectedItemId(R.id.navigation_offers);
        assertTrue(d.follow() instanceof OfferActivity);
        assertTrue(p2.isFinishing());
    }

    @Test
    public void ownRowOutsideTopTenReplacesLastWithEstimatedRank() {
        user = d.signedIn("9876543210", "plan1", "plan1");
        others();
        partner(user.getUid(), "", "9876543210", 50);
        ProfileActivity p = profile();
        RecyclerView rv = p.findViewById(R.id.leaderboard_recycler);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(List.of("9", "Shop 8", "120", "" + R.drawable.round_yellow_button), row(rv, 8));
        // 400 - 50 * 390 / 110 (the dropped tenth row's points), truncated; an empty name shows the user's own
        assertEquals(List.of("222", "Asha Stores", "50", "" + R.drawable.round_light_blue), row(rv, 9));
        assertEquals("Your rank is 222", text(p.getWindow().getDecorView(), R.id.user_rank));
        View v = p.getWindow().getDecorView();
        // The own entry from partner() carries only "t", so the three stat views fall back to 0.
        assertEquals(List.of("0", "0", "0"), List.of(text(v, R.id.offers), text(v, R.id.sub_count), text(v, R.id.total_sale)));
    }

    @Test
    public void ownEntryWithoutLifeStatsShowsZeros() {
        user = d.signedIn("9876543210", "plan1", "plan1");
        others();
        AppDriver.put("partnerLeaderboard", user.getUid(), Map.of("uid", user.getUid(), "name", "Asha", "phn", "9876543210"));
        ProfileActivity p = profile();
        View v = p.getWindow().getDecorView();
        assertEquals(List.of("0", "0", "0"), List.of(text(v, R.id.offers), text(v, R.id.sub_count), text(v, R.id.total_sale)));
        // Without "t" the points count as 0. The same estimate then gives 400 - 0 * 390 / 110 =
        // 400.
        assertEquals(List.of("400", "Asha", "0", "" + R.drawable.round_light_blue), row(p.findViewById(R.id.leaderboard_recycler), 9));
    }

    @Test
    public void genderPicksProfilePicture() {
        ProfileActivity p = profile();
        ImageView picture = p.findViewById(R.id.outide_imageview_p);
        // showProfile is called directly. Its sixth argument is the gender: "male" picks the male
        // picture and an empty string falls back to the placeholder.
        p.showProfile("", "", "", "", "", "male", "");
        assertEquals(R.mipmap.userprofile_male, shadowOf(picture.getDrawable()).getCreatedFromResId());
        p.showProfile("", "", "", "", "", "", "");
        assertEquals(R.mipmap.userprofile_placeholder, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void logoutTextAsksFirstAndNoActivityRecordStillSignsOut() {
        ProfileActivity p = profile();
        p.findViewById(R.id.logout_text).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(d.nextStarted());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        p.findViewById(R.id.logout_text).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), d.nextStarted().getComponent().getClassName());
        // No activity record was seeded. Signing out still completes and does not create one.
        assertNull(AppDriver.get("userAccountActivities", user.getUid()));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
