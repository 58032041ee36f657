package com.norvezo.kiranaApp.ui.subscription_conform.videoplayer;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.VideoPlayerBinding;
import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.norvezo.kiranaApp.utils.VideoPlayerManager;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Screen that extracts a stream URL from a fixed video page and plays it in the shared player.
 */
public class VideoPlayerActivity extends BaseActivity<VideoPlayerBinding, VideoPlayerPresenter> implements VideoPlayerView {


    String topicTitle;

    private String videoId = "Kpx1AYy80yA";

    private String youtubeBaseUrl = "https://www.youtube.com";

    /**
     * Field initialisers run in textual order, so this must follow the two fields it reads; moved
     * above them it would read nulls.
     */
    private String videoUrl = this.youtubeBaseUrl + "/watch?v=" + this.videoId;

    private VideoPlayerBinding binding;

    private VideoPlayerPresenter presenter;

    PlayerView playerView;


    ViewModelFactory viewModelFactory;



    private void extractVideo() {
        StreamUrlExtractor streamUrlExtractor = new StreamUrlExtractor(this,this);
        streamUrlExtractor.extract(this.videoUrl, true, true);
    }


    /**
     * Attaches the singleton's player to this screen's view before starting playback, so the
     * stream shows here. A screen already destroyed plays nothing.
     */
    final void playStream(String videoUrl) {
        if (isDestroyed()) {
            return;
        }
        playerView.setPlayer(VideoPlayerManager.getInstance(this).getPlayerView().getPlayer());
        VideoPlayerManager.getInstance(VideoPlayerActivity.this).play(videoUrl);
    }

    /**
     * Gets the ID of the binding variable in the layout.
     *
     * @return the binding variable id.
     */
    @Override
    public int getBindingVariable() {
        return 5;
    }

    /**
     * Gets the layout for this activity.
     *
     * @return the layout resource id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    /**
     * Gets the current ViewModel.
     *
     * @return the viewModel reference.
     */
    @Override
    public VideoPlayerPresenter createViewModel() {
        // Kept in a field because onCreate calls setNavigator on it.
        presenter = ViewModelProviders.of(this, viewModelFactory).get(VideoPlayerPresenter.class);
        return presenter;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras may be absent; topicTitle then stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            topicTitle = extras.getString("topicTitle");
        }



        binding = getViewDataBinding();
        playerView = binding.playerView;
        presenter.setNavigator(this);
        // Runs after playerView is assigned, because the extraction callback reaches playStream,
        // which uses it.
        extractVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        VideoPlayerManager.release();
        super.onDestroy();
    }
}
