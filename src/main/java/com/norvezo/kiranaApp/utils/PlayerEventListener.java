/*
 * A Player.EventListener that overrides none of the listener's callbacks and only holds the
 * VideoPlayerManager it was constructed with.
 */
package com.norvezo.kiranaApp.utils;

import com.google.android.exoplayer2.Player;

/**
 * Listens to the shared player of a VideoPlayerManager.
 */
final class PlayerEventListener implements Player.EventListener {

    final VideoPlayerManager manager;

    PlayerEventListener(VideoPlayerManager manager) {
        this.manager = manager;
    }
}
