/*
 * Failure listener that sends the task's exception to the logging utility. Its callback does not
 * use the stored activity reference.
 */
package com.norvezo.kiranaApp.ui.login;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import logging.util.Logger;

//Log Exception
class LogFailureListener implements OnFailureListener {
    final LoginActivity activity;

    LogFailureListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Logger.log(e);
    }
}
