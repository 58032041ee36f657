// Stand-in for msg91 SendOTP's Verification (sendotpandroid 1.x): answers its listener later, through a Task.
package com.msg91.sendotpandroid.library;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Tasks;

public class Verification {
    private final SendOTPConfig config;
    private final VerificationListener listener;

    Verification(SendOTPConfig config, VerificationListener listener) {
        this.config = config;
        this.listener = listener;
    }

    public void initiate() { send(); }

    /** Sends a new code; only SMS is here, whatever the channel. */
    public void resend(String channel) { send(); }

    public void verify(String otp) {
        later(() -> {
            String error = SendOtpVerification.check(config.number, otp);
            if (error == null) listener.onVerified("OTP verified success");
            else listener.onVerificationFailed(new Exception(error));
        });
    }

    private void send() {
        later(() -> {
            if (config.number == null || !config.number.matches("\\+?\\d{8,15}") || config.context == null) {
                listener.onInitiationFailed(new IllegalArgumentException("Cannot send OTP to " + config.number));
                return;
            }
            String code = SendOtpVerification.issue(config);
            listener.onInitiated("OTP sent to " + config.number);
            SmsRetriever.receive(config.context, config.message.replace("##OTP##", code));
        });
    }

    private static void later(Runnable step) {
        Tasks.forResult(null).addOnSuccessListener(v -> step.run());
    }
}
