/*
 * View model for VideosFragment, with VideosView as its navigator type; it adds nothing and only
 * passes the data manager and scheduler provider to BaseViewModel.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.videos;

import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

public class VideosViewModel extends BaseViewModel<VideosView> {
    public VideosViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
