/*
 * Success callback for starting the SMS retriever; it logs a debug line through Timber and keeps
 * the LoginActivity reference without using it.
 */
package com.norvezo.kiranaApp.ui.login;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

class StartSmsSuccessListener implements OnSuccessListener<Void>{

    final LoginActivity activity;

    StartSmsSuccessListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void aVoid) {
        // Successfully started retriever
        Timber.d("Started SMSRetriever");
    }
}
