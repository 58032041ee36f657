/*
 * Drives the offer list screen end to end under Robolectric. Each test seeds collections through
 * AppDriver.put and signs in a plan1 user with seed. It then launches the app either through
 * d.launch or, in startKept, through its own ActivityController so the lifecycle can be stepped.
 * Offers come from offer and thumb, network state is switched by online, and dialogs and list rows
 * are found by showing, has and title. The tests check which offers are listed and in what order,
 * the offline retry, the update and rate-us store links, the timed welcome and contact popups kept
 * in default SharedPreferences, bottom navigation and sign-out.
 */
package com.norvezo.kiranaApp.ui.offer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.ui.feed.FeedActivity;
import com.norvezo.kiranaApp.ui.login.LoginActivity;
import com.norvezo.kiranaApp.ui.profile.ProfileActivity;
import com.norvezo.kiranaApp.ui.subscription.SubscriptionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class OfferJobsTest {
    /**
     * JUnit creates a new instance for each test method, so this driver is never shared between
     * tests.
     */
    final AppDriver d = new AppDriver();

    /**
     * Builds an offer document: plst lists its plans, ofrT its type, aAt a Date from the given
     * millis and oTtl the title the list rows show. thmb points at a real PNG made by thumb so the
     * banner image can load.
     */
    static Map<String, Object> offer(String title, List<String> plans, String type, long at) {
        return Map.of("plst", plans, "ofrT", type, "aAt", new Date(at), "oTtl", title, "thmb", thumb(title), "desc", "d");
    }

    /**
     * Writes a 4x4 ARGB bitmap as a PNG named after the offer into the app's cache directory and
     * returns its file URI, so the image loads from disk. A write failure is rethrown unchecked,
     * so the test using it fails at once.
     */
    static String thumb(String name) {
        File f = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Uri.fromFile(f).toString();
    }

    /**
     * Signs in phone 9876543210 on plan1 and writes update-config document c as live with the
     * given app_v; both start helpers call this first, so every test begins signed in with one
     * live config.
     */
    void seed(String appV) {
        d.signedIn("9876543210", "plan1", "plan1");
        AppDriver.put("prtnr_app_update_config", "c", Map.of("live", true, "app_v", appV));
    }

    /** A kept user of plan1, the live config at {@code appV}, then the app started to its offer list. */
    OfferActivity start(String appV) {
        seed(appV);
        // The cast fails unless the launch chain ends on the offer list.
        return (OfferActivity) d.launch();
    }

    /** As start, but the offer list's own controller is kept, to take it through the lifecycle. */
    ActivityController<OfferActivity> startKept(String appV) {
        seed(appV);
        d.start(d.app.getPackageManager().getLaunchIntentForPackage(d.app.getPackageName()));
        Intent next = null;
        // Polls d.nextStarted up to 100 times until it yields an intent, then insists that intent
        // targets OfferActivity before building the screen from it.
        for (int i = 0; i < 100 && next == null; i++) next = d.nextStarted();
        assertEquals(OfferActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the real intent with Robolectric's own controller rather than
        // started by the driver, so tests can pause, stop, restart, recreate and destroy it. The
        // idle that follows lets work posted during setup run.
        ActivityController<OfferActivity> c = Robolectric.buildActivity(OfferActivity.class, next).setup();
        d.idle();
        return c;
    }

    /**
     * Sets the shadow ConnectivityManager's active network to a connected Wi-Fi NetworkInfo, or to
     * null when off; with null the screen shows its No internet dialog.
     */
    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The showing dialog whose views hold {@code text} (or whose layout has {@code id}), else null. */
    static Dialog showing(String text, int id) {
        // Scans every dialog Robolectric recorded as shown and skips any since dismissed. A
        // non-zero id matches by view id and ignores text; id 0 searches the dialog's view tree
        // for text. Callers therefore pass either a text with 0 or null with an id.
        for (Dialog g : ShadowDialog.getShownDialogs())
            if (g.isShowing() && (id != 0 ? g.findViewById(id) != null : has(g.getWindow().getDecorView(), text))) return g;
        return null;
    }

    /**
     * Depth-first search of a view tree for a TextView, buttons included, whose text contains the
     * given string as a substring rather than as the whole text.
     */
    static boolean has(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Reads the title of the list's i-th attached child, which matches adapter position i only
     * while the list sits at its top and that row is laid out.
     */
    static String title(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.offer_banner_title)).getText().toString();
    }

    @Test
    public void offerListShowsPlanOffersInOrder() {
        com.bumptech.glide.Glide.tearDown(); // Glide is process-wide; earlier tests bound it to their app
        // Of these four offers only a and b are for plan1 with type commercial_offer; c is for
        // plan2 only and e has another type, so exactly two rows are expected.
        AppDriver.put("offr", "a", offer("Later", List.of("plan2", "plan1"), "commercial_offer", 2000));
        AppDriver.put("offr", "b", offer("Earlier", List.of("plan1"), "commercial_offer", 1000));
        AppDriver.put("offr", "c", offer("OtherPlan", List.of("plan2"), "commercial_offer", 500));
        AppDriver.put("offr", "e", offer("OtherType", List.of("plan1"), "health_offer", 600));
        OfferActivity a = start("1.0");
        RecyclerView list = a.findViewById(R.id.offer_list);
        // Rows follow aAt ascending: Earlier (1000) comes before Later (2000), although Later was
        // written first and also lists plan2.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Earlier", title(list, 0));
        assertEquals("Later", title(list, 1));
        assertEquals(View.GONE, a.findViewById(R.id.loading).getVisibility());
        ImageView img = list.getChildAt(0).findViewById(R.id.offer_banner_image);
        // The looper is idled repeatedly, at most 200 times, until the first row's banner image
        // has been set.
        for (int i = 0; i < 200 && img.getDrawable() == null; i++) d.idle();
        assertNotNull(img.getDrawable());
    }

    @Test
    public void offlineDialogRetriesUntilOnline() {
        AppDriver.put("offr", "b", offer("Only", List.of("plan1"), "commercial_offer", 1000));
        // With no active network the screen shows a No internet dialog instead of the offers.
        online(false);
        OfferActivity a = start("1.0");
        RecyclerView list = a.findViewById(R.id.offer_list);
        Dialog err = showing("No internet", 0);
        // Closing while still offline retries and fails again: the list stays empty and a No
        // internet dialog is showing again, so it is looked up anew.
        err.findViewById(R.id.btn_close).performClick();
        d.idle();
        assertEquals(0, list.getAdapter().getItemCount());
        err = showing("No internet", 0);
        online(true);
        // Closing once online retries successfully: no No internet dialog is left showing and the
        // one plan1 offer is listed.
        err.findViewById(R.id.btn_close).performClick();
        d.idle();
        assertNull(showing("No internet", 0));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Only", title(list, 0));
    }

    @Test
    public void newerLiveVersionOpensForceUpdate() {
        // Config version 1.5 opens the update dialog, found by its now_btn.
        OfferActivity a = start("1.5");
        Dialog up = showing(null, R.id.now_btn);
        // The now button dismisses the dialog and starts ACTION_VIEW on the market details URI for
        // this package.
        up.findViewById(R.id.now_btn).performClick();
        assertFalse(up.isShowing());
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
    }

    @Test
    public void popupsFollowPreferences() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(d.app);
        // contact_pop is preset to 1 while welcome_pop is left unset, so both popups are due.
        p.edit().putString("contact_pop", "1").commit();
        ActivityController<OfferActivity> c = startKept("1.0");
        // Welcome shows first. After 3000 ms it is gone and the contact popup is showing, and both
        // preferences have been set to 0.
        assertNotNull(showing("Welcome", 0));
        d.idleFor(3000);
        assertNull(showing("Welcome", 0));
        assertNotNull(showing("contact you", 0));
        assertEquals("0", p.getString("welcome_pop", null));
        assertEquals("0", p.getString("contact_pop", null));
        // A further 7000 ms closes the contact popup on its own.
        d.idleFor(7000);
        assertNull(showing("contact you", 0));
        // RATE_US set to rateus makes the next restart cycle show the rate dialog, identified by
        // its later_btn.
        p.edit().putString("RATE_US", "rateus").commit();
        c.pause().stop().restart().start().resume();
        d.idle();
        Dialog rate = showing(null, R.id.later_btn);
        // Rate now dismisses the dialog, stores RATED as rated, turns RATE_US into rateusnot and
        // opens the market page for the package.
        rate.findViewById(R.id.now_btn).performClick();
        assertFalse(rate.isShowing());
        assertEquals("rated", p.getString("RATED", null));
        assertEquals("rateusnot", p.getString("RATE_US", null));
        assertEquals("market://details?id=" + d.app.getPackageName(), shadowOf(c.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void bottomNavigationOpensEachScreen() {
        // A topic with iVal saathealth101 and a feed post tagged with that hashtag are seeded for
        // the feed screen.
        AppDriver.put("topics", "t", Map.of("iAct", true, "cnt", 1, "ttl", "Health", "val", "v", "thmb", "t.png", "iVal", "saathealth101"));
        AppDriver.put("feedPosts", "p", Map.of("hashtag", "saathealth101", "_caption", "Hi", "_type", "image", "_imageUrl", "i.png", "_linkUrl", "l"));
        OfferActivity a = start("1.0");
        // Feeds starts the feed screen with hashtag saathealth101, empty title and val extras and
        // selectedIndex 0, and leaves the offer list running.
        a.findViewById(R.id.navigation_feeds).performClick();
        Intent feed = d.nextStarted();
        assertEquals("saathealth101", feed.getStringExtra("instaTopicHashTag"));
        assertEquals("", feed.getStringExtra("instaTopicTitle"));
        assertEquals("", feed.getStringExtra("instaTopicVal"));
        assertEquals(0, feed.getIntExtra("selectedIndex", -1));
        assertTrue(d.start(feed) instanceof FeedActivity);
        assertFalse(a.isFinishing());
        // Subscription and profile instead finish the offer list, so the app is started again
        // before profile is tapped.
        a.findViewById(R.id.navigation_subscription).performClick();
        assertTrue(d.follow() instanceof SubscriptionActivity);
        assertTrue(a.isFinishing());
        a = start("1.0");
        a.findViewById(R.id.navigation_profile).performClick();
        assertTrue(d.follow() instanceof ProfileActivity);
        assertTrue(a.isFinishing());
    }

    @Test
    public void signOutReturnsToLogin() {
        OfferActivity a = start("1.0");
        // a Google user (mode 1) is signed out as a phone user is
        d.dataManager().updateUserInfo("g1", DataManager.LoginMode.LOGGED_IN_MODE_GOOGLE, "Asha", null, null, null, "plan1", "gold");
        // Logout asks for confirmation. The positive button signs out of FirebaseAuth, sets the
        // login mode to 0, clears the user id, opens login and finishes the list.
        a.findViewById(R.id.logout).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(d.follow() instanceof LoginActivity);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(0, d.dataManager().getCurrentUserLoggedInMode());
        assertNull(d.dataManager().getCurrentUserId());
        assertTrue(a.isFinishing());
    }

    // Rules and error paths the jobs above rest on.

    @Test
    public void equalOddOrNoLiveVersionOpensNothing() {
        // Document a is not live although its app_v is 9.0, and c stays live at 1.0 from seed, so
        // no update dialog opens.
        AppDriver.put("prtnr_app_update_config", "a", Map.of("live", false, "app_v", "9.0"));
        start("1.0");
        assertNull(showing(null, R.id.now_btn));
        // A live three-part version 1.2.3 also opens nothing; d.launch relaunches the app so the
        // config is read again.
        AppDriver.put("prtnr_app_update_config", "c", Map.of("live", true, "app_v", "1.2.3"));
        d.launch();
        assertNull(showing(null, R.id.now_btn));
        // With c no longer live at 1.0, no live entry remains and still nothing opens.
        AppDriver.put("prtnr_app_update_config", "c", Map.of("live", false, "app_v", "1.0"));
        d.launch();
        assertNull(showing(null, R.id.now_btn));
    }

    @Test
    public void contactPopupNotShownAfterTabLeaves() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(d.app);
        // Welcome is already done and only contact is pending, so contact would be the first
        // popup, after a delay.
        p.edit().putString("welcome_pop", "0").putString("contact_pop", "1").commit();
        ActivityController<OfferActivity> c = startKept("1.0");
        // The list is left through subscription and destroyed before 3000 ms pass. The delayed
        // contact popup therefore never appears, and contact_pop stays 1.
        c.get().findViewById(R.id.navigation_subscription).performClick();
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
        d.idleFor(3000);
        assertNull(showing("contact you", 0));
        assertEquals("1", p.getString("contact_pop", null));
    }

    @Test
    public void storeButtonsFallBackToWebPage() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // nothing resolves. Only the Play web URL is given a resolving browser, so the market URI
        // fails and both store buttons must fall back to the web page.
        shadowOf(d.app).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=" + d.app.getPackageName();
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(d.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // Version 2.0 opens the update dialog, whose now button is tried first.
        ActivityController<OfferActivity> c = startKept("2.0");
        showing(null, R.id.now_btn).findViewById(R.id.now_btn).performClick();
        assertEquals(web, shadowOf(c.get()).getNextStartedActivity().getDataString());
        // The rate dialog, raised by RATE_US after a restart cycle, then falls back the same way.
        PreferenceManager.getDefaultSharedPreferences(d.app).edit().putString("RATE_US", "rateus").commit();
        c.pause().stop().restart().start().resume();
        d.idle();
        showing(null, R.id.later_btn).findViewById(R.id.now_btn).performClick();
        assertEquals(web, shadowOf(c.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void declinedPopupsStayClosed() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(d.app);
        // Welcome is done, contact_pop is unset and RATE_US is armed, so nothing shows on the
        // first start even after 3000 ms.
        p.edit().putString("welcome_pop", "0").putString("RATE_US", "rateus").commit();
        ActivityController<OfferActivity> c = startKept("1.0");
        d.idleFor(3000);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        c.pause().stop().restart().start().resume();
        d.idle();
        Dialog rate = showing(null, R.id.later_btn);
        // Later closes the rate dialog, sets RATE_US to rateusnot, leaves RATED unset and starts
        // nothing.
        rate.findViewById(R.id.later_btn).performClick();
        assertFalse(rate.isShowing());
        assertEquals("rateusnot", p.getString("RATE_US", null));
        assertNull(p.getString("RATED", null));
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        // getShownDialogs keeps every dialog ever shown, so a size of 1 after another restart
        // means the rate dialog did not come back.
        c.pause().stop().restart().start().resume();
        d.idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rotatedListShowsEachOfferOnce() {
        AppDriver.put("offr", "b", offer("Only", List.of("plan1"), "commercial_offer", 1000));
        ActivityController<OfferActivity> c = startKept("1.0");
        // Recreating builds a new activity; its list must hold the single offer exactly once.
        c.recreate();
        d.idle();
        assertEquals(1, ((RecyclerView) c.get().findViewById(R.id.offer_list)).getAdapter().getItemCount());
    }

    @Test
    public void noOffersStillHidesLoader() {
        // The only offer is for plan2, so the list is empty, yet the loader must still be hidden.
        AppDriver.put("offr", "c", offer("OtherPlan", List.of("plan2"), "commercial_offer", 500));
        OfferActivity a = start("1.0");
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.offer_list)).getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void logoutNoAndOffersTabStayOnList() {
        OfferActivity a = start("1.0");
        // logout_text raises the same confirmation; its negative button keeps the Firebase user
        // and leaves the login mode at 3.
        a.findViewById(R.id.logout_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Tapping the tab already shown starts nothing and does not finish the list.
        a.findViewById(R.id.navigation_offers).performClick();
        assertNull(d.nextStarted());
        assertFalse(a.isFinishing());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(3, d.dataManager().getCurrentUserLoggedInMode());
    }
}
