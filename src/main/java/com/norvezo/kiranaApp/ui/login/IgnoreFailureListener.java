/*
 * Keeps a reference to the login activity, but its failure callback has an empty body, so a failed
 * task ends with no message or log.
 */
package com.norvezo.kiranaApp.ui.login;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

//Failures are ignored
class IgnoreFailureListener implements OnFailureListener {
    final LoginActivity activity;

    IgnoreFailureListener(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(@NonNull Exception e) {
    }
}
