package com.norvezo.kiranaApp.ui.login;

import android.util.Log;

import d.d.a.b.j.d_2;

/**
 * Failure callback for the partner lookup. It only logs the message, so no partner is added.
 */
class DocumentLookupFailureListener implements d_2 {
    final LoginPresenter presenter;

    DocumentLookupFailureListener(LoginPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void a(Exception e) {
        Log.d("&&&&", "onFailure: "+e.getMessage());
    }
}
