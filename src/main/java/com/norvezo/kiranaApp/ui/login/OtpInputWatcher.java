/*
 * A text watcher tied to a LoginActivity whose before, during and after callbacks all have empty
 * bodies, so edits to the field pass through untouched.
 */
package com.norvezo.kiranaApp.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the login screen's OTP field; the callers only attach it, so it reacts to no edit.
 */
class OtpInputWatcher implements TextWatcher {
    final LoginActivity activity;

    OtpInputWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
