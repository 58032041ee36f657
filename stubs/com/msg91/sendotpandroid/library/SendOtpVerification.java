// Stand-in for msg91 SendOTP's SendOtpVerification (sendotpandroid 1.x) and its OTP service: codes are
// issued per number (no leading zero), sent as an SMS to this device through the SMS Retriever stand-in, and checked here.
package com.msg91.sendotpandroid.library;

import android.os.SystemClock;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class SendOtpVerification {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Map<String, Long> EXPIRES = new HashMap<>();

    private SendOtpVerification() {}

    public static SendOTPConfigBuilder config(String number) { return new SendOTPConfigBuilder(number); }

    public static Verification createSmsVerification(SendOTPConfig config, VerificationListener listener) {
        return new Verification(config, listener);
    }

    static synchronized String issue(SendOTPConfig config) {
        int bound = (int) Math.pow(10, config.otpLength);
        String code = String.format("%0" + config.otpLength + "d", bound / 10 + RANDOM.nextInt(bound - bound / 10));
        CODES.put(config.number, code);
        EXPIRES.put(config.number, SystemClock.elapsedRealtime() + config.expiryMinutes * 60000L);
        return code;
    }

    /** Null when the code is right (it is then used up), else why it is not. */
    static synchronized String check(String number, String code) {
        String expected = CODES.get(number);
        if (expected == null) return "no OTP sent to this number";
        if (SystemClock.elapsedRealtime() > EXPIRES.get(number)) return "OTP expired";
        if (!expected.equals(code)) return "OTP not match";
        CODES.remove(number);
        return null;
    }
}
