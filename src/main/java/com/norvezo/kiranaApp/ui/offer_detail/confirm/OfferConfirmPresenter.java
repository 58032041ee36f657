/*
 * View model for the offer confirmation dialog: each of its three actions forwards straight to the
 * navigator, so a navigator must be set before any of them is called.
 */
package com.norvezo.kiranaApp.ui.offer_detail.confirm;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

public class OfferConfirmPresenter extends BaseViewModel<OfferConfirmView> {

    public OfferConfirmPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void confirm() {
        getNavigator().confirm();
    }

    public void close() {
        getNavigator().close();
    }

    public void cancel() {
        getNavigator().cancel();
    }

}
