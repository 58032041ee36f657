// Stand-in for msg91 SendOTP's VerificationListener (sendotpandroid 1.x).
package com.msg91.sendotpandroid.library;

public interface VerificationListener {
    void onInitiated(String response);

    void onInitiationFailed(Exception exception);

    void onVerified(String response);

    void onVerificationFailed(Exception exception);
}
