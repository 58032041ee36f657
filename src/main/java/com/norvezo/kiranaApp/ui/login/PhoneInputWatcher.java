/*
 * Text watcher for the login screen's phone field. Its three TextWatcher callbacks have empty
 * bodies, so typing triggers nothing from here; it only keeps the LoginActivity it was built with.
 */
package com.norvezo.kiranaApp.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the login screen's phone field; the callers only attach it, so it reacts to no edit.
 */
class PhoneInputWatcher implements TextWatcher {
    final LoginActivity activity;

    PhoneInputWatcher(LoginActivity activity) {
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
