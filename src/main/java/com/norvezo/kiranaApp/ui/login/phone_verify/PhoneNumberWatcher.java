/*
 * Text watcher built for a PhoneVerificationActivity. All three TextWatcher callbacks have empty
 * bodies, so typing in the attached field triggers nothing from here, and the activity reference
 * is only stored.
 */
package com.norvezo.kiranaApp.ui.login.phone_verify;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the verification screen's phone field; the callers only attach it, so it reacts to no edit.
 */
class PhoneNumberWatcher implements TextWatcher {
    final PhoneVerificationActivity activity;

    PhoneNumberWatcher(PhoneVerificationActivity activity) {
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
