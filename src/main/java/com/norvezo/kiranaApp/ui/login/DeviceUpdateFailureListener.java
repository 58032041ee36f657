package com.norvezo.kiranaApp.ui.login;

import d.d.a.b.j.d_2;

/**
 * Failure callback for the device record write; it takes no action.
 */
class DeviceUpdateFailureListener implements d_2 {

    final LoginPresenter presenter;

    DeviceUpdateFailureListener(LoginPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void a(Exception e) {
    }
}
