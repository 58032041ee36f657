/*
 * View model for the video player screen; it adds nothing to BaseViewModel and only passes the
 * data manager and scheduler provider up. VideoPlayerActivity obtains it through its factory and
 * registers itself as its navigator.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.videoplayer;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

public class VideoPlayerPresenter extends BaseViewModel<VideoPlayerView> {


    public VideoPlayerPresenter(DataManager repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

}
