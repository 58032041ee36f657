/*
 * Robolectric tests that follow the app, through AppDriver, from a signed-in offers screen via a
 * tapped topic card to that topic's video list and on to VideoPlayerActivity. openVideos is the
 * shared route: it puts config and video records, launches OfferActivity, binds and clicks one
 * TopicAdapter row, and returns the recycler of the VideosFragment that the click places in
 * android.R.id.content. The player tests point the YouTubeExtractor stub at a temporary directory
 * through the youtubeExtractor.streams system property, and clearStreams removes that property
 * after every test.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.model.entity.Subscription;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;
import com.norvezo.kiranaApp.ui.subscription_conform.adapter.TopicAdapter;
import com.norvezo.kiranaApp.ui.subscription_conform.videoplayer.VideoPlayerActivity;
import com.norvezo.kiranaApp.utils.VideoPlayerManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TopicVideosTest {

    @After
    public void clearStreams() {
        // Test order is not fixed, so without this a directory set by one test would still answer
        // extraction in a later one, such as the no-stream test.
        System.clearProperty("youtubeExtractor.streams");
    }

    /** Signed-in start to the offers screen, then a tap on a topic card of the app's topic adapter. */
    private static RecyclerView openVideos(AppDriver driver) {
        driver.signedIn("9876543210", "plan1", "plan1");
        AppDriver.put("prtnr_app_update_config", "current", Map.of("live", true, "app_v", "1.0"));
        // Two of the three records have tpc Yoga, and the first test expects only those two: the
        // last one put (Breath, viws 30) in row 0 and Basics in row 1.
        for (String[] v : new String[][]{{"2021-01", "Yoga", "Basics", "10"}, {"2021-02", "Diet", "Food", "20"}, {"2021-03", "Yoga", "Breath", "30"}})
            AppDriver.put("videos", v[0], Map.of("thmb", "file:///v/" + v[0] + ".jpg", "tpc", v[1], "cc", v[2], "viws", v[3]));
        OfferActivity offers = (OfferActivity) driver.launch();
        TopicAdapter topics = new TopicAdapter(List.of(new Subscription("Yoga", "yoga", Uri.parse("file:///t.png"), "yoga")), offers, "card");
        // The row is built and bound by hand, with offer_list serving only as the inflation parent
        // and position 0 standing for the one Yoga subscription.
        TopicAdapter.TopicViewHolder row = topics.onCreateViewHolder((ViewGroup) offers.findViewById(R.id.offer_list), 0);
        topics.onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.thumbnail).performClick();
        // Lets the work posted by the click run, so the fragment is in place for the lookup below.
        driver.idle();
        VideosFragment fragment = (VideosFragment) offers.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return fragment.getView().findViewById(R.id.topic_videos_recycler);
    }

    /** Serves the player's video from a temporary stream file, which it returns. */
    private static File streams() throws Exception {
        File dir = Files.createTempDirectory("streams").toFile();
        // The name must equal the 11-character id the extractor stub finds in the video link, or
        // no stream is found and no player appears.
        File stream = new File(dir, "Kpx1AYy80yA.mp4");
        Files.write(stream.toPath(), new byte[]{0});
        System.setProperty("youtubeExtractor.streams", dir.toURI().toString());
        return stream;
    }

    private static String text(RecyclerView list, int row, int id) {
        // Throws NullPointerException for a row that is not yet laid out, since the view holder
        // lookup then gives null.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void topicTapShowsItsVideosNewestFirstAndAVideoTapOpensThePlayer() {
        AppDriver driver = new AppDriver();
        RecyclerView videos = openVideos(driver);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("Breath", text(videos, 0, R.id.category));
        assertEquals("30", text(videos, 0, R.id.views));
        assertEquals("Yoga", text(videos, 0, R.id.topic));
        assertEquals("Basics", text(videos, 1, R.id.category));
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail).performClick();
        Intent next = driver.nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void playerPlaysTheExtractedStream() throws Exception {
        File stream = streams();
        AppDriver driver = new AppDriver();
        openVideos(driver).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail).performClick();
        VideoPlayerActivity screen = (VideoPlayerActivity) driver.follow();
        PlayerView view = screen.findViewById(R.id.mPlayerView);
        // Extraction runs on the stub's worker thread, so this idles up to 100 times until the
        // view has a player; after that, a null player fails the checks below.
        for (int i = 0; i < 100 && view.getPlayer() == null; i++) driver.idle();
        Player player = view.getPlayer();
        assertTrue(player.getPlayWhenReady());
        assertEquals(Uri.parse(stream.toURI().toString()), player.getCurrentMediaItem().playbackProperties.uri);
        assertNull(player.getCurrentMediaItem().playbackProperties.mimeType);
    }

    @Test
    public void aRecreatedListShowsEachVideoOnceAndALeftOneIsNotFilled() {
        AppDriver driver = new AppDriver();
        openVideos(driver);
        FragmentManager fragments = ((OfferActivity) driver.current).getSupportFragmentManager();
        Fragment videos = fragments.findFragmentById(android.R.id.content);
        // Detach and attach rebuild the view but keep the fragment, so a count of 2 rather than 4
        // shows that no video is added twice.
        fragments.beginTransaction().detach(videos).commitNow();
        fragments.beginTransaction().attach(videos).commitNow();
        driver.idle();
        assertEquals(2, ((RecyclerView) videos.getView().findViewById(R.id.topic_videos_recycler)).getAdapter().getItemCount());
        fragments.beginTransaction().detach(videos).commitNow();
        fragments.beginTransaction().attach(videos).commitNow();
        // Removing the fragment right after the reattach leaves no view for the late result;
        // nothing is asserted after the idle, so the test passes as long as nothing throws.
        fragments.beginTransaction().remove(videos).commitNow();
        // the query result comes after the fragment has gone
        driver.idle();
    }

    @Test
    public void leavingThePlayerReleasesItsPlayer() throws Exception {
        streams();
        AppDriver driver = new AppDriver();
        // Built straight through Robolectric, with no extras, so the controller can take it
        // through pause, stop and destroy.
        ActivityController<VideoPlayerActivity> screen = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(driver.app, VideoPlayerActivity.class)).setup();
        PlayerView view = screen.get().findViewById(R.id.mPlayerView);
        for (int i = 0; i < 100 && view.getPlayer() == null; i++) driver.idle();
        Player player = view.getPlayer();
        assertTrue(player.getPlayWhenReady());
        screen.pause().stop().destroy();
        // This also passes when the manager's view holds no player; it fails only if the old
        // player outlives destroy.
        assertNotSame(player, VideoPlayerManager.getInstance(driver.app).getPlayerView().getPlayer());
    }

    @Test
    public void noStreamPlaysNothingAndHlsLinksTakeTheHlsSource() {
        AppDriver driver = new AppDriver();
        VideoPlayerActivity screen = (VideoPlayerActivity) driver.start(new Intent(driver.app, VideoPlayerActivity.class));
        driver.idle();
        // No stream property is set here, so the extractor stub returns null and the view gets no
        // player.
        assertNull(((PlayerView) screen.findViewById(R.id.mPlayerView)).getPlayer());
        VideoPlayerManager manager = VideoPlayerManager.getInstance(screen);
        // An upper-case .M3U8 followed by a query string must still count as HLS for the MIME
        // check to hold.
        manager.play("https://cdn.example.org/live/index.M3U8?s=1");
        Player player = manager.getPlayerView().getPlayer();
        assertEquals(MimeTypes.APPLICATION_M3U8, player.getCurrentMediaItem().playbackProperties.mimeType);
        assertTrue(player.getPlayWhenReady());
    }
}
