// Stand-in for msg91 SendOTP's config builder (sendotpandroid 1.x).
package com.msg91.sendotpandroid.library;

import android.content.Context;

public final class SendOTPConfigBuilder {
    final String number;
    Context context;
    String message = "Your verification code is ##OTP##";
    int otpLength = 6;
    int expiryMinutes = 1440;

    SendOTPConfigBuilder(String number) { this.number = number; }

    public SendOTPConfigBuilder context(Context context) { this.context = context.getApplicationContext(); return this; }

    public SendOTPConfigBuilder message(String message) { this.message = message; return this; }

    /**
     * This and the three flag setters below store nothing, so their values never change the SMS
     * sent, while the library applies them to its request.
     */
    public SendOTPConfigBuilder senderId(String senderId) { return this; }

    public SendOTPConfigBuilder otplength(String length) { otpLength = Integer.parseInt(length.trim()); return this; }

    public SendOTPConfigBuilder expiry(String minutes) { expiryMinutes = Integer.parseInt(minutes.trim()); return this; }

    public SendOTPConfigBuilder autoVerification(boolean on) { return this; }

    public SendOTPConfigBuilder unicode(Boolean on) { return this; }

    public SendOTPConfigBuilder httpsConnection(Boolean on) { return this; }

    public SendOTPConfig build() { return new SendOTPConfig(this); }
}
