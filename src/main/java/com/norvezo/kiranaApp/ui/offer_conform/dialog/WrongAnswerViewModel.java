/*
 * View model for the wrong-answer dialog; it adds nothing and passes the data manager and
 * scheduler provider to BaseViewModel.
 */
package com.norvezo.kiranaApp.ui.offer_conform.dialog;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

public class WrongAnswerViewModel extends BaseViewModel<WrongAnswerView> {
    public WrongAnswerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
