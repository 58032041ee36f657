/*
 * Logs a failed device lookup from checkDevice without the exception message; no retry or
 * navigation follows.
 */
package com.norvezo.kiranaApp.ui.splash;

import android.util.Log;

class DeviceRecordFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final SplashViewModel viewModel;

    DeviceRecordFailureListener(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("recordDevice", "onFailure: ");
    }
}
