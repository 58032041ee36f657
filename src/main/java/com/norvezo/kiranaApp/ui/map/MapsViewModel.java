/*
 * View model for the map screen; it adds nothing and just passes its data manager and scheduler
 * provider to BaseViewModel.
 */
package com.norvezo.kiranaApp.ui.map;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

public class MapsViewModel extends BaseViewModel<MapsView> {
    public MapsViewModel(DataManager dataManager,
                        SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

    }
}
