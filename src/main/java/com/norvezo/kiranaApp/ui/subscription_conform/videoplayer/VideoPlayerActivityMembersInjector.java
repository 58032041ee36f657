/*
 * Stores the factory that the activity's createViewModel later hands to ViewModelProviders, by
 * writing its package-private field directly.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.videoplayer;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class VideoPlayerActivityMembersInjector {

    public static void injectViewModelFactory(VideoPlayerActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
