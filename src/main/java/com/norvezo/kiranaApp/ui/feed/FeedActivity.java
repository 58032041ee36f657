/*
 * Shows a horizontal row of topics and a vertical list of feed posts for the selected tag, with a
 * bottom navigation bar. On create it reads the starting tag from the Intent extras. When a
 * network is up, it asks FeedViewModel for topics from Firestore and calls a cloud function for
 * the feed. Topics come back through onTopicsLoaded, which builds both adapters, and the feed
 * comes back through ResponseToStringMapper and FeedLoadCallback, which refill feedArrayList, a
 * list shared by reference with FeedAdapter. A topic tap reaches onTopicSelected through the view
 * model and reloads the feed, and when there is no network or a fetch fails, a retry dialog reruns
 * the load.
 */
package com.norvezo.kiranaApp.ui.feed;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.FeedBinding;
import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.norvezo.kiranaApp.data.model.entity.FeedItem;
import com.norvezo.kiranaApp.data.model.entity.Subscription;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class FeedActivity extends BaseActivity<FeedBinding, FeedViewModel> implements TopicListener {

    /**
     * Time in milliseconds before the no-feed dialog closes itself: 3000, so three seconds after
     * it is shown.
     */
    private static int dialogDelayMillis = 3000;
    FirebaseAnalytics analytics;
    ViewModelFactory viewModelFactory;
    FeedBinding binding;
    private FeedViewModel viewModel;
    private TopicAdapter topicAdapter;
    /**
     * Created in onTopicsLoaded; FeedLoadCallback calls notifyDataSetChanged on it, so the topic
     * load has to finish before a feed result arrives.
     */
    FeedAdapter feedAdapter;
    /**
     * Shared with FeedAdapter, FeedLoadCallback and RetryClickListener, and saved and restored
     * across state changes under the key feedContentList.
     */
    ArrayList<FeedItem> feedArrayList = new ArrayList<>();
    private List<Subscription> topicArrayList = new ArrayList<>();
    private FirebaseFunctions functions;
    private FirebaseFirestore firestore;
    private BottomNavigationView bottomNav;
    String topicTitle;
    /**
     * The tag sent to the feed function; it starts as the Intent extra and is replaced on each
     * topic selection.
     */
    String hashTag;
    int selectedIndex;
    // The no-feed dialog last shown; onDestroy dismisses it so its window does not outlive the screen.
    private Dialog offerDialog;

    /**
     * Shows the progress bar and calls the getFeedContent callable with a single argument,
     * hashtag. The continuation turns the callable result into text, so the returned task yields
     * the raw string that FeedLoadCallback parses.
     */
    private Task<String> fetchFeedContent() {
        binding.progressBar.show();
        // Create the arguments to the callable function.
        functions = FirebaseFunctions.getInstance();
        Map<String, Object> data = new HashMap<>();
        // Only an empty hashTag is swapped for the fixed default tag; any other value is sent
        // unchanged.
        data.put("hashtag", hashTag.equalsIgnoreCase("") ? "saathealth101" : hashTag);
        return functions.getHttpsCallable("getFeedContent").call(data)
                .continueWith(new ResponseToStringMapper(this));
    }

    /**
     * Scrolls the list to the top before fetching, so the new posts are shown from the first one;
     * the result lands in FeedLoadCallback.
     */
    final void loadFeed() {
        binding.progressBar.show();
        binding.feedRecyclerView.scrollToPosition(0);

        fetchFeedContent()
                .addOnCompleteListener(new FeedLoadCallback(this));
    }

    /**
     * The topics come back asynchronously through TopicsLoadListener and then onTopicsLoaded.
     */
    final void loadTopics() {
        viewModel.fetchTopics();
    }

    private void setupViews(Bundle savedInstanceState) {

        if (savedInstanceState == null) {

            Timber.d("Naya Batao");
        }

        bottomNav = binding.bottomNavigation.bottomNavigationView;
        // The tab is selected before the listener is attached, so marking the feed tab here does
        // not run NavigationItemListener.
        bottomNav.setSelectedItemId(R.id.navigation_feeds);
        bottomNav.setOnNavigationItemSelectedListener(new NavigationItemListener(this));


        // Topics and feed load only with a live network; otherwise the connection dialog offers a
        // retry through RetryClickListener.
        if (isNetworkAvailable()) {
            binding.progressBar.show();
            loadTopics();
            // The feed is fetched only when the list holds at most two items: 0 or 2 items fetch,
            // 3 skip. RetryClickListener applies the same rule.
            if (feedArrayList.size() <= 2) {
                loadFeed();
            } else {
                Timber.d("null Bundle");
            }

        } else {
            showConnectionErrorDialog(this, "First Custom Dialog");
        }

    }

    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feed;
    }

    @Override
    public FeedViewModel createViewModel() {
        // viewModelFactory has to be injected first, through FeedActivityInjector; the result is
        // kept in the field for onCreate and the adapters.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FeedViewModel.class);
        return viewModel;
    }

    /**
     * True only when an active network exists and reports connected; with no active network the
     * info is null, which gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Builds and shows the no-feed dialog with a fixed message. The close button is hidden, so the
     * dialog goes away by cancel (it is cancelable), through the delayed DismissDialogTask after
     * dialogDelayMillis, or in onDestroy.
     */
    public void showOfferErrorDialog(Activity activity, int resourceId, String type) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.error_offer_confirmation_layout);

        TextView offerTitle = (TextView) dialog.findViewById(R.id.offer__error_alert_text);
        ImageView btn_close = (ImageView) dialog.findViewById(R.id.btn_close);

        btn_close.setVisibility(View.GONE);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        offerTitle.setText(getString(R.string.no_insta_feed));

        btn_close.setOnClickListener(new DismissClickListener(this, dialog));

        dialog.show();
        // A second call overwrites this field, so only the latest dialog is kept.
        offerDialog = dialog;
        dialog.setOnDismissListener(new DialogDismissListener(this));

        Handler handler = new Handler();
        handler.postDelayed(new DismissDialogTask(this, dialog), dialogDelayMillis);
    }

    /**
     * Shows the connection error dialog. Its btn_close image works as the retry button, which
     * closes the dialog and reruns the load in RetryClickListener.
     */
    public void showConnectionErrorDialog(Activity activity, String str) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.error_connection_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView retry = (ImageView) dialog.findViewById(R.id.btn_close);

        retry.setOnClickListener(new RetryClickListener(this, dialog));

        dialog.show();

    }

    @Override
    public void onTopicSelected(String title, String hashTag, String singleTitle) {

        // Logged before the assignment below, so it shows the tag of the previous selection.
        Log.d("DATA", " HashTagssss::" + this.hashTag);
        binding.progressBar.show();

        topicTitle = title;
        // The feed is fetched by the third argument. TopicClickListener passes the topic's
        // getTitle() here, while topicTitle takes the label.
        this.hashTag = singleTitle;
        loadFeed();


    }

    @Override
    public void onTopicsLoaded(List<Subscription> topics, int selectedIndex) {
        topicArrayList.clear();
        topicArrayList.addAll(topics);

        Log.d("count:", "topicCount:" + selectedIndex);

        // The parameter shadows the field, so only the local value changes. For example, 5 topics
        // give index 4, the last topic, which is highlighted and scrolled to; an empty result
        // gives -1, which matches no item.
        selectedIndex = selectedIndex - 1;

         topicAdapter = new TopicAdapter(
                topicArrayList, getApplicationContext(), viewModel, selectedIndex);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                getApplicationContext(), RecyclerView.HORIZONTAL, false);

        binding.instafeedRecycler.setLayoutManager(mLayoutManager);
        binding.instafeedRecycler.setAdapter(topicAdapter);
        binding.instafeedRecycler.scrollToPosition(selectedIndex);


        // A reload (the retry after a failed fetch) replaces the divider rather than adding another.
        while (binding.feedRecyclerView.getItemDecorationCount() > 0) binding.feedRecyclerView.removeItemDecorationAt(0);
        binding.feedRecyclerView.addItemDecoration(new DividerItemDecoration(getBaseContext(), DividerItemDecoration.VERTICAL));

        // A new adapter on each topic load, wrapping the same feedArrayList that FeedLoadCallback
        // fills.
        feedAdapter = new FeedAdapter(feedArrayList, getApplicationContext());
        LinearLayoutManager feedManager = new LinearLayoutManager(
                getBaseContext(), RecyclerView.VERTICAL, false);

        binding.feedRecyclerView.setLayoutManager(feedManager);

        binding.feedRecyclerView.setAdapter(feedAdapter);

        topicAdapter.notifyDataSetChanged();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = getBinding();
        // Makes this activity the navigator, so FeedViewModel and TopicsLoadListener can call
        // onTopicsLoaded and onTopicSelected.
        viewModel.setNavigator(this);
        firestore = FirebaseFirestore.getInstance();


        // The launching Intent must carry extras; the tag and title read here seed the first feed
        // request.
        Bundle b = getIntent().getExtras();
        hashTag = b.getString("instaTopicHashTag");
        topicTitle = b.getString("instaTopicTitle");
        // Defaults to 0 when the extra is absent.
        selectedIndex = b.getInt("selectedIndex", 0);

        Log.d("DATA", hashTag + "  " + topicTitle + " ::" + hashTag);

        // analytics is assigned after this call; NavigationItemListener reads it only when a tab
        // is tapped.
        setupViews(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);


    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Reads back the list saved in onSaveInstanceState under the same key.
            feedArrayList = savedInstanceState.getParcelableArrayList("feedContentList");
            // The adapter is only created once the topics have loaded.
            if (feedAdapter != null) {
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        if (offerDialog != null) {
            offerDialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Always call the superclass so it can save the view hierarchy state
        super.onSaveInstanceState(outState);

        // The key must match the one read in onRestoreInstanceState.
        outState.putParcelableArrayList("feedContentList", feedArrayList);
    }
}
