/*
 * Robolectric tests that seed the topics and feedPosts collections through AppDriver, open the
 * feed screen from the launched app's navigation, and check what its topic and post RecyclerViews
 * show. Every test writes its documents with topic and post before openFeed, because the feed
 * reads them while it starts. Loss of network is made in two ways: the shadow ConnectivityManager
 * reports no active network, or Firestore's network is switched off. The test then presses the
 * dialog's close button to retry and idles the driver until the reload has landed.
 */
package com.norvezo.kiranaApp.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.R;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedStartTest {

    /**
     * Signs in a user, writes the live update-config document every feed test needs, launches the
     * app, taps the feeds navigation item and returns the activity that tap started, so callers
     * must seed their data first.
     */
    private static FeedActivity openFeed(AppDriver driver) {
        driver.signedIn("9876543210", "plan1", "plan1");
        AppDriver.put("prtnr_app_update_config", "current", Map.of("live", true, "app_v", "1.0"));
        driver.launch();
        driver.current.findViewById(R.id.navigation_feeds).performClick();
        return (FeedActivity) driver.follow();
    }

    /**
     * Writes one topic keyed by id: the label is "T" plus id, so id "a" shows "Ta", and the title
     * goes to iVal, the value the tests match against a post's hashtag.
     */
    private static void topic(String id, long cnt, boolean active, String title) {
        AppDriver.put("topics", id, Map.of("iAct", active, "cnt", cnt, "ttl", "T" + id, "val", "v" + id, "thmb", "file:///t/" + id + ".png", "iVal", title));
    }

    /**
     * Writes one image post whose image and link URLs are built from its id; hashtag decides which
     * topic's fetch returns it.
     */
    private static void post(String id, String hashtag, String caption) {
        AppDriver.put("feedPosts", id, Map.of("hashtag", hashtag, "_caption", caption, "_type", "image",
                "_imageUrl", "file:///p/" + id + ".jpg", "_linkUrl", "https://example.org/p/" + id));
    }

    /**
     * The row must already be laid out; otherwise findViewHolderForAdapterPosition returns null
     * and this throws.
     */
    private static TextView text(RecyclerView list, int row, int id) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void feedShowsTopicsAndPostsAndATopicTapLoadsItsPosts() {
        AppDriver driver = new AppDriver();
        // b is written before a with a higher cnt, yet a is expected first, so the list is not in
        // insertion order; c is inactive and must not be counted.
        topic("b", 2, true, "yoga");
        topic("a", 1, true, "saathealth101");
        topic("c", 3, false, "off");
        post("p1", "saathealth101", "Eat well");
        post("p2", "yoga", "Stretch");
        FeedActivity feed = openFeed(driver);

        RecyclerView topics = feed.findViewById(R.id.instafeed_recycler), posts = feed.findViewById(R.id.feed_recycler_view);
        assertEquals(2, topics.getAdapter().getItemCount());
        assertEquals("Ta", text(topics, 0, R.id.topic_label).getText().toString());
        assertEquals("Tb", text(topics, 1, R.id.topic_label).getText().toString());
        // At start only p1, tagged saathealth101, is listed; p2 appears only after its topic is
        // tapped.
        assertEquals(1, posts.getAdapter().getItemCount());
        assertEquals("Eat well", text(posts, 0, R.id.feed_caption).getText().toString());
        // The link text must carry a URLSpan whose URL is the post's link, so a plain string here
        // would fail.
        assertEquals("https://example.org/p/p1", ((android.text.Spanned) text(posts, 0, R.id.feed_link).getText())
                .getSpans(0, 1, android.text.style.URLSpan.class)[0].getURL());
        assertEquals("file:///p/p1.jpg", feed.feedArrayList.get(0).getImageUri().toString());

        // Row 1 is topic b, titled yoga, so the tap replaces the list with p2 alone.
        topics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.thumbnail).performClick();
        driver.idle();
        assertEquals(1, posts.getAdapter().getItemCount());
        assertEquals("Stretch", text(posts, 0, R.id.feed_caption).getText().toString());
    }

    @Test
    public void anEmptyTopicTitleFetchesTheDefaultHashtag() {
        AppDriver driver = new AppDriver();
        topic("a", 1, true, "yoga");
        // Topic b has an empty title; the test expects its tap to fetch the saathealth101 post
        // instead of nothing.
        topic("b", 2, true, "");
        post("p1", "saathealth101", "Eat well");
        post("p2", "yoga", "Stretch");
        FeedActivity feed = openFeed(driver);
        RecyclerView topics = feed.findViewById(R.id.instafeed_recycler), posts = feed.findViewById(R.id.feed_recycler_view);
        // Row 0 is topic a (cnt 1), titled yoga.
        topics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail).performClick();
        driver.idle();
        assertEquals("Stretch", text(posts, 0, R.id.feed_caption).getText().toString());
        topics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.thumbnail).performClick();
        driver.idle();
        assertEquals("Eat well", text(posts, 0, R.id.feed_caption).getText().toString());
    }

    @Test
    public void offlineFeedRetriesUntilOnlineThenLoads() {
        AppDriver driver = new AppDriver();
        topic("a", 1, true, "saathealth101");
        post("p1", "saathealth101", "Eat well");
        ConnectivityManager cm = driver.app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the feed opens offline and shows the offline dialog instead of
        // loading.
        shadowOf(cm).setActiveNetworkInfo(null);
        FeedActivity feed = openFeed(driver);
        Dialog offline = ShadowDialog.getLatestDialog();
        // Closing while still offline must dismiss this dialog and raise a new one, with no
        // adapter created yet.
        offline.findViewById(R.id.btn_close).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(offline.isShowing());
        assertTrue(again != offline && again.isShowing());
        assertNull(feed.feedAdapter);
        // Restores the NetworkInfo saved before going offline, so the next close retries and
        // loads.
        shadowOf(cm).setActiveNetworkInfo(online);
        again.findViewById(R.id.btn_close).performClick();
        driver.idle();
        assertFalse(again.isShowing());
        assertEquals("Eat well", text(feed.findViewById(R.id.feed_recycler_view), 0, R.id.feed_caption).getText().toString());
    }

    @Test
    public void noPostsShowsNoInstaFeed() {
        AppDriver driver = new AppDriver();
        // One active topic but no posts: the feed shows the no_insta_feed dialog, which must close
        // itself within 3000 ms of idle time.
        topic("a", 1, true, "saathealth101");
        openFeed(driver);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(driver.app.getString(R.string.no_insta_feed), ((TextView) dialog.findViewById(R.id.offer__error_alert_text)).getText().toString());
        driver.idleFor(3000);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noActiveTopicsStillShowsThePosts() {
        AppDriver driver = new AppDriver();
        // The only topic is inactive, yet the posts still load.
        topic("c", 3, false, "off");
        post("p1", "saathealth101", "Eat well");
        FeedActivity feed = openFeed(driver);
        assertEquals("Eat well", text(feed.findViewById(R.id.feed_recycler_view), 0, R.id.feed_caption).getText().toString());
    }

    @Test
    public void aFailedFeedFetchHidesProgressAndItsRetryLoadsTheFeed() {
        AppDriver driver = new AppDriver();
        topic("a", 1, true, "saathealth101");
        topic("b", 2, true, "yoga");
        post("p1", "saathealth101", "Eat well");
        post("p2", "yoga", "Stretch");
        FeedActivity feed = openFeed(driver);
        RecyclerView topics = feed.findViewById(R.id.instafeed_recycler), posts = feed.findViewById(R.id.feed_recycler_view);
        Dialog before = ShadowDialog.getLatestDialog();
        // Firestore's network is off before the tap, so the fetch for topic b fails.
        FirebaseFirestore.getInstance().disableNetwork();
        topics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.thumbnail).performClick();
        driver.idleFor(1000);
        // A failed fetch must hide the progress bar and raise a retry dialog different from the
        // one seen before.
        assertEquals(View.GONE, feed.binding.progressBar.getVisibility());
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry != before && retry.isShowing());
        FirebaseFirestore.getInstance().enableNetwork();
        retry.findViewById(R.id.btn_close).performClick();
        driver.idle();
        // After the retry the yoga post shows, the topic list still has two rows and the post list
        // has exactly one item decoration.
        assertEquals("Stretch", text(posts, 0, R.id.feed_caption).getText().toString());
        assertEquals(2, topics.getAdapter().getItemCount());
        assertEquals(1, posts.getItemDecorationCount());
    }

    @Test
    public void aRecreatedFeedListsTopicsOnce() {
        AppDriver driver = new AppDriver();
        topic("a", 1, true, "saathealth101");
        driver.signedIn("9876543210", "plan1", "plan1");
        AppDriver.put("prtnr_app_update_config", "current", Map.of("live", true, "app_v", "1.0"));
        driver.launch().findViewById(R.id.navigation_feeds).performClick();
        // The activity is built from the intent the navigation tap started, so its controller can
        // recreate it; after recreation the one topic must be listed once, not twice.
        ActivityController<FeedActivity> c = Robolectric.buildActivity(FeedActivity.class, driver.nextStarted()).setup();
        driver.idle();
        c.recreate();
        driver.idle();
        assertEquals(1, ((RecyclerView) c.get().findViewById(R.id.instafeed_recycler)).getAdapter().getItemCount());
    }
}
