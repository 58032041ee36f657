/*
 * A view model whose navigator type is Object; it passes its DataManager and SchedulerProvider to
 * BaseViewModel and adds nothing of its own.
 */
package com.norvezo.kiranaApp.feature.main;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

/**
 * Listed first in ViewModelFactory; no screen asks for it.
 */
public class MainViewModel extends BaseViewModel<Object> {

    public MainViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
