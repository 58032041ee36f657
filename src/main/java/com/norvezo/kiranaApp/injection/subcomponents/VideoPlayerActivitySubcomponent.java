/*
 * Declares the injector for VideoPlayerActivity; its empty abstract Builder inherits seeding and
 * building from AndroidInjector.Builder and is returned by VideoPlayerBuilderProvider.
 */
package com.norvezo.kiranaApp.injection.subcomponents;

import com.norvezo.kiranaApp.ui.subscription_conform.videoplayer.VideoPlayerActivity;

import dagger.android.AndroidInjector;

public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {

    abstract class Builder extends AndroidInjector.Builder<VideoPlayerActivity> {
    }

}
