/*
 * Keeps one lazily built ExoPlayer and PlayerView in a static instance, shared by every caller of
 * getInstance until release() discards it. The constructor wires an adaptive track selector and a
 * shared bandwidth meter into the player, builds a view with controls around it, prepares it with
 * the initially empty url and attaches a PlayerEventListener given this manager. play then
 * prepares an HLS or progressive source for the given URL and starts playback as soon as the
 * player is ready.
 */
package com.norvezo.kiranaApp.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;

/**
 * Holds one player and its view, shared by every screen until release() drops them.
 */
public class VideoPlayerManager {

    /**
     * Null before the first getInstance call and again after release.
     */
    private static VideoPlayerManager instance = null;

    String url = "";
    ArrayList<String> playlist = null;
    Integer position = 0;
    DefaultDataSourceFactory dataSourceFactory;
    private SimpleExoPlayer player;
    PlayerView playerView;
    /**
     * One instance is given to the player, which hands it to its track selector, and to the data
     * source factory, whose transfers it measures.
     */
    private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

    private VideoPlayerManager(Context context) {

        com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory adaptiveVideoTrackSelectionFactory =
                new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
        com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(adaptiveVideoTrackSelectionFactory);
        player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();

        playerView = new PlayerView(context);
        playerView.setUseController(true);
        playerView.requestFocus();
        playerView.setPlayer(player);
        // url is still empty here, so the first prepared source points at an empty URI until play
        // replaces it.
        Uri uri = Uri.parse(url);
        // The same bandwidth meter goes to the data source factory, so it measures the transfers
        // whose estimates the track selector uses.
        dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "androidwave"), bandwidthMeter);
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        player.prepare(mediaSource);
        player.addListener(new PlayerEventListener(this));
    }

    /**
     * The context is used only when building, so later callers get the instance built with the
     * first caller's context.
     */
    public static VideoPlayerManager getInstance(Context context) {
        if (instance == null)
            instance = new VideoPlayerManager(context);

        return instance;
    }

    /**
     * Releases the player; the next getInstance call builds a new one for its caller's context.
     */
    public static void release() {
        if (instance != null) {
            instance.player.release();
            instance = null;
        }
    }


    public PlayerView getPlayerView() {
        return playerView;
    }

    public void play(String url) {
        this.url = url;
        Uri videoUri = Uri.parse(this.url);
        MediaSource mediaSource;
        if(this.url.toUpperCase().contains("M3U8")){
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri);

        }
        else {
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(videoUri);
        }


        // Preparing replaces whatever source was prepared before, including the constructor's
        // empty one.
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }


}
