/*
 * Failure callback for checkPartner's read of the prtnr document; it only logs the exception
 * message at debug level, so no partner is added.
 */
package com.norvezo.kiranaApp.ui.login;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class DocumentLookupFailureListener implements OnFailureListener {
    final LoginPresenter presenter;

    DocumentLookupFailureListener(LoginPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("&&&&", "onFailure: "+e.getMessage());
    }
}
