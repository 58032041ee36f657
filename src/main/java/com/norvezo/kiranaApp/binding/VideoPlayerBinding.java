/*
 * Holds the video player layout's single PlayerView as a final field, fixed at construction, and a
 * presenter that subclasses assign through setViewModel. Root view and local field count go
 * straight to ViewDataBinding.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final PlayerView playerView;
    protected com.norvezo.kiranaApp.ui.subscription_conform.videoplayer.VideoPlayerPresenter viewModel;
    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
