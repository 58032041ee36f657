/*
 * Counts down the wait before an OTP can be resent, changing the activity's primary button
 * directly through its binding.
 */
package com.norvezo.kiranaApp.ui.login.phone_verify;

import android.os.CountDownTimer;

import com.norvezo.kiranaApp.R;

class ResendTimer extends CountDownTimer {
  final PhoneVerificationActivity activity;

  ResendTimer(PhoneVerificationActivity phoneVerificationActivity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    activity = phoneVerificationActivity;
  }

  @Override
  public void onFinish() {
    // At the end the button is re-enabled with the resend label, and that label is what makes
    // onPrimaryAction resend instead of sending again.
    activity.binding.verifyButton.setText(activity.getString(R.string.resend_otp));
    activity.binding.verifyButton.setClickable(true);
    activity.binding.verifyButton.setAlpha(1f);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division rounds down, so 29600 ms left shows "29 seconds". Every tick keeps the
    // button disabled and dimmed.
    activity.binding.verifyButton.setText(
        "Resend OTP in " + (millisUntilFinished / 1000) + " seconds");
    activity.binding.verifyButton.setClickable(false);
    activity.binding.verifyButton.setAlpha(0.5f);
  }
}
