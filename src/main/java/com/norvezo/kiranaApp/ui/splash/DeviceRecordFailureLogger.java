/*
 * Logs a failed devices write from saveDevice with the exception message; the saved flag that
 * detectDevice set earlier stays set.
 */
package com.norvezo.kiranaApp.ui.splash;

import android.util.Log;

class DeviceRecordFailureLogger implements com.google.android.gms.tasks.OnFailureListener {
    final SplashViewModel viewModel;

    DeviceRecordFailureLogger(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("recordDevice", "onFailure: " + e.getMessage());
    }
}
