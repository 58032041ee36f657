/*
 * Actions the phone verification view model forwards to its screen: submit the typed OTP, or press
 * the send/resend button.
 */
package com.norvezo.kiranaApp.ui.login.phone_verify;

public interface PhoneVerificationView {
  void submitOtp();

  void onPrimaryAction();
}
