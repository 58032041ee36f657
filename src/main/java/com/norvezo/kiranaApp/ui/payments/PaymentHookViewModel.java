/*
 * View model for the payment screen: onSuccess and onFailure forward to the navigator, whose
 * implementation sets the matching result code and closes the screen.
 */
package com.norvezo.kiranaApp.ui.payments;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

public class PaymentHookViewModel extends BaseViewModel<PaymentHookView> {

    public PaymentHookViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onFailure() {
        getNavigator().onPaymentFailure();
    }

    public void onSuccess() {
        getNavigator().onPaymentSuccess();
    }

}
