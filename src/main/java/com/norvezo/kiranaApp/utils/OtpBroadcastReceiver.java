/*
 * Receives SMS retriever broadcasts, reads the status and message from the intent extras, and
 * reports the first six-digit run in the message, a timeout or an error to the registered
 * OtpListener. With no listener set, each broadcast is only logged. The listener has to be set
 * before the broadcast arrives for its result to be delivered.
 */
package com.norvezo.kiranaApp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OtpBroadcastReceiver extends BroadcastReceiver {


    private OtpListener otpListener = null;
    /**
     * Returns the first run of six consecutive digits anywhere in the message, or an empty string
     * if there is none. Digits need no boundaries around them, so "code 1234567" yields "123456".
     */
    public static String extractOtp(String message) {
        String otp="";
        Pattern pattern = Pattern.compile("(\\d{6})");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            otp=matcher.group(0); // 6 digit
        }
        return otp;
    }

    public void setListener(OtpListener listener) {
        this.otpListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            timber.log.Timber.d(String.valueOf(status));
            // Status codes other than SUCCESS, TIMEOUT and ERROR reach no listener.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get SMS message contents
                    String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    timber.log.Timber.d(message);
                    // Extract one-time code from the message
                    if(otpListener!=null){
                        otpListener.onOtpReceived(extractOtp(message));
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    // Waiting for SMS timed out
                    if(otpListener!=null){
                        otpListener.onTimeout();
                    }
                    break;

                // As the last case it needs no break.
                case CommonStatusCodes.ERROR: {
                    if(otpListener!=null){
                        otpListener.onError("OTP Receive Error");
                    }
                }

            }
        }
    }

    public interface OtpListener{
        void onOtpReceived(String otp);

        void onTimeout();

        void onError(String error);
    }
}
