/*
 * Relays layout actions to the PhoneVerificationView navigator, which PhoneVerificationActivity
 * sets to itself in onCreate.
 */
package com.norvezo.kiranaApp.ui.login.phone_verify;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

public class PhoneVerificationViewModel extends BaseViewModel<PhoneVerificationView> {

  public PhoneVerificationViewModel(DataManager dataManager,
                                    SchedulerProvider schedulerProvider) {
    super(dataManager, schedulerProvider);
  }

  public void triggerPrimaryAction() {
    // Loading is set and cleared around one synchronous call, so it is on only while
    // onPrimaryAction runs, not while the OTP request is pending.
    setIsLoading(true);
    getNavigator().onPrimaryAction();
    setIsLoading(false);
  }

  public void triggerSubmit() {
    // Loading is left to submitOtp, which sets it for a valid code; onVerified or
    // onVerificationFailed clears it.
    getNavigator().submitOtp();
  }
}
