package com.norvezo.kiranaApp.ui.splash;

import android.util.Log;

/**
 * Logs why saving the device failed. detectDevice has already set isSaved.
 */
class DeviceRecordFailureLogger implements d.d.a.b.j.d_2 {
    final SplashViewModel viewModel;

    DeviceRecordFailureLogger(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Exception e) {
        Log.d("recordDevice", "onFailure: " + e.getMessage());
    }
}
