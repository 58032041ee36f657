/*
 * Success callback for the device record update in addDeviceRecord; it stores the presenter and
 * does nothing when the update completes.
 */
package com.norvezo.kiranaApp.ui.login;

import com.google.android.gms.tasks.OnSuccessListener;

class DeviceUpdateSuccessListener implements OnSuccessListener<Void> {

    final LoginPresenter presenter;

    DeviceUpdateSuccessListener(LoginPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Void aVoid) {
    }
}
