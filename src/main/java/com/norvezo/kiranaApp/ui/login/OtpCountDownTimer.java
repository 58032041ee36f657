/*
 * Drives the login button while an OTP countdown runs. Each tick shows the whole seconds left
 * followed by a string resource, keeps the button unclickable and applies the waiting style.
 * onFinish turns it back into a clickable resend button at full opacity, with its normal size,
 * background and colour.
 */
package com.norvezo.kiranaApp.ui.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.norvezo.kiranaApp.R;

class OtpCountDownTimer extends CountDownTimer {
    final LoginActivity activity;

    /**
     * millisInFuture is the whole countdown and countDownInterval the tick, in milliseconds, as CountDownTimer
     * takes them.
     */
    OtpCountDownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 19500 ms left is shown as 19.
        activity.binding.loginButton.setText(millisUntilFinished / 1000 + " " + activity.getString(R.string.timmer_otp));
        activity.binding.loginButton.setClickable(false);
        activity.binding.loginButton.setBackgroundResource(R.mipmap.login_otp);
        activity.binding.loginButton.setTextSize(12);
        activity.binding.loginButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.navy_blue_dark));

//					between 18 and 20 seconds left
        if (millisUntilFinished < 20000 && millisUntilFinished > 18000) {
            // The window is open at both ends. With a 1000 ms interval, usually one tick lands
            // strictly between 18000 and 20000 ms, so the alternate login text and the analytics
            // event fire about once. A shorter interval would fire them on several ticks.
            activity.binding.orLoginText.setText(activity.getString(R.string.alt_or_login_with));
            @SuppressLint("UnknownNullness") Bundle data = new Bundle();
            data.putString("SaathealthPartner", "");
            activity.analytics.logEvent("k_otp_taking_time", data);
        }
    }

    @Override
    public void onFinish() {
        // These calls undo the per-tick styling and make the button clickable again so the user
        // can ask for a resend.
        activity.binding.loginButton.setText(activity.getString(R.string.resend_otp));
        activity.binding.loginButton.setClickable(true);
        activity.binding.loginButton.setAlpha(1.0f);
        activity.binding.loginButton.setTextSize(18);
        activity.binding.loginButton.setBackgroundResource(R.drawable.round_button);
        activity.binding.loginButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
    }
}
