/*
 * Failure callback for the device record update in LoginPresenter.addDeviceRecord; it keeps the
 * presenter but ignores the exception.
 */
package com.norvezo.kiranaApp.ui.login;

import com.google.android.gms.tasks.OnFailureListener;

class DeviceUpdateFailureListener implements OnFailureListener {

    final LoginPresenter presenter;

    DeviceUpdateFailureListener(LoginPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Exception e) {
    }
}
