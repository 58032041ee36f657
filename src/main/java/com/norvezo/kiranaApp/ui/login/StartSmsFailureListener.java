/*
 * Failure callback for starting the SMS retriever from LoginActivity; it only writes a debug log
 * through Timber and leaves the activity untouched.
 */
package com.norvezo.kiranaApp.ui.login;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

class StartSmsFailureListener implements OnFailureListener {

    final LoginActivity activity;

    StartSmsFailureListener(LoginActivity activity){
        this.activity = activity;
    }


    @Override
    public void onFailure(Exception e) {
        logFailure();
    }

    private void logFailure() {
        Timber.d("Could not start SMSRetriever");
    }
}
