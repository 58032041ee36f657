/*
 * Runs when the devices write from saveDevice succeeds and asks the navigator to mark the device
 * saved, which SplashActivity stores in preferences.
 */
package com.norvezo.kiranaApp.ui.splash;

import android.util.Log;

class DeviceRecordSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<Void> {
    final SplashViewModel viewModel;

    DeviceRecordSuccessListener(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.d("save", "device detected_2");
        viewModel.getNavigator().markDeviceSaved();
    }
}
