// Stand-in for msg91 SendOTP's SendOTPConfig (sendotpandroid 1.x): one OTP request's settings.
package com.msg91.sendotpandroid.library;

import android.content.Context;

public final class SendOTPConfig {
    final String number;
    final Context context;
    final String message;
    final int otpLength;
    final int expiryMinutes;

    SendOTPConfig(SendOTPConfigBuilder b) {
        number = b.number;
        context = b.context;
        message = b.message;
        otpLength = b.otpLength;
        expiryMinutes = b.expiryMinutes;
    }
}
