package com.norvezo.kiranaApp.ui.splash;

import android.util.Log;

/**
 * Only logs a failed device lookup. Nothing is retried.
 */
class DeviceRecordFailureListener implements d.d.a.b.j.d_2 {
    final SplashViewModel viewModel;

    DeviceRecordFailureListener(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Exception e) {
        Log.d("recordDevice", "onFailure: ");
    }
}
