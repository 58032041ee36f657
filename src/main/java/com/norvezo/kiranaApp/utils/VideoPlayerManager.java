package com.norvezo.kiranaApp.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ui.PlayerView;

import d.d.a.a.N;
import d.d.a.a.e.e_2;
import d.d.a.a.i.c.l;
import d.d.a.a.i.k_2;
import d.d.a.a.i.u;
import d.d.a.a.l.q;
import d.d.a.a.l.s;
import d.d.a.a.l_2;
import d.d.a.a.m.J;

import java.util.ArrayList;

/**
 * Holds one player and its view for the whole process; every screen shares this instance.
 */
public class VideoPlayerManager {

    private static VideoPlayerManager instance = null;

    String url = "";
    ArrayList<String> playlist = null;
    Integer position = 0;
    s dataSourceFactory;
    private N player;
    PlayerView playerView;
    /**
     * One instance is shared by the track selection factory and the data source factory.
     */
    private static final q bandwidthMeter = new q();

    /**
     * Only the first caller's context builds the player, view and data source factory. Later
     * getInstance calls ignore their context.
     */
    private VideoPlayerManager(Context context) {

        d.d.a.a.k.a_2.a_3 adaptiveVideoTrackSelectionFactory =
                new d.d.a.a.k.a_2.a_3(bandwidthMeter);
        d.d.a.a.k.d_2 trackSelector = new d.d.a.a.k.d_2(adaptiveVideoTrackSelectionFactory);
        player = l_2.a(context, trackSelector);

        playerView = new PlayerView(context);
        playerView.setUseController(true);
        playerView.requestFocus();
        playerView.setPlayer(player);
        Uri uri = Uri.parse(url);
        dataSourceFactory = new s(context, J.a(context, "androidwave"), bandwidthMeter);
        k_2 mediaSource = new u.c_2(dataSourceFactory).a(uri);
        player.a(mediaSource);
        player.a(new PlayerEventListener(this));
    }

    public static VideoPlayerManager getInstance(Context context) {
        if (instance == null)
            instance = new VideoPlayerManager(context);

        return instance;
    }


    public PlayerView getPlayerView() {
        return playerView;
    }

    /**
     * URLs containing "M3U8" in any case take the first branch, and all others take the second.
     * Playback starts right after loading.
     */
    public void play(String url) {
        this.url = url;
        Uri mp4VideoUri =Uri.parse(this.url);
        String[] urls = url.split("\\.");
        k_2 mediaSource;
        // The match ignores case and can fall anywhere in the URL, including the query string.
        if(this.url.toUpperCase().contains("M3U8")){
            mediaSource = new l(mp4VideoUri, dataSourceFactory, null, null);

        }
        else {
            Uri videoUri = Uri.parse(url);
            mediaSource = new u(videoUri, dataSourceFactory, new e_2(), null, null);
        }


        player.a(mediaSource);
        player.b(true);
    }


}
