/*
 * Logs that the SMS Retriever could not start. The OTP is still sent, but without the retrieval
 * broadcast the code has to be typed and submitted by hand.
 */
package com.norvezo.kiranaApp.ui.login.phone_verify;

import com.google.android.gms.tasks.OnFailureListener;

class SmsRetrieverStartFailureListener implements OnFailureListener {
  final PhoneVerificationActivity activity;

  SmsRetrieverStartFailureListener(PhoneVerificationActivity phoneVerificationActivity) {
    activity = phoneVerificationActivity;
  }

  @Override
  public void onFailure(Exception e) {
    timber.log.Timber.d("Could not start SMSRetriever");
  }
}
