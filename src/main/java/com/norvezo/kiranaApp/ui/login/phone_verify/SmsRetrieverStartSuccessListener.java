/*
 * Logs that the SMS Retriever has started; a matching SMS then arrives as the broadcast that
 * sendOtp's OtpBroadcastReceiver listens for.
 */
package com.norvezo.kiranaApp.ui.login.phone_verify;

import com.google.android.gms.tasks.OnSuccessListener;

class SmsRetrieverStartSuccessListener implements OnSuccessListener<Void> {
  final PhoneVerificationActivity activity;

  SmsRetrieverStartSuccessListener(PhoneVerificationActivity phoneVerificationActivity) {
    activity = phoneVerificationActivity;
  }

  @Override
  public void onSuccess(Void aVoid) {
    timber.log.Timber.d("Started SMSRetriever");
  }
}
