package com.norvezo.kiranaApp.ui.login;

import d.d.a.b.j.e_2;

/**
 * Success callback for the device record write; it takes no action.
 */
class DeviceUpdateSuccessListener implements e_2<Void> {

    final LoginPresenter presenter;

    DeviceUpdateSuccessListener(LoginPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void a(Void aVoid) {
    }
}
