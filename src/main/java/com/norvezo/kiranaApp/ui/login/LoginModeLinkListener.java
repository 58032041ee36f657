/*
 * Completion handler for linking a credential to the signed-in Firebase account. It logs the
 * outcome and then turns off the LoginActivity view model's loading flag in every case.
 */
package com.norvezo.kiranaApp.ui.login;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import logging.util.Logger;

//Link both Credentials
class LoginModeLinkListener implements OnCompleteListener<AuthResult> {
    final LoginActivity activity;

    LoginModeLinkListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        // Failure uses Logger's two-argument overload, which logs at error level with the task's
        // exception attached; success is only a debug message.
        if (task.isSuccessful())
            Logger.log("linkWithCredential:success");
        else
            Logger.log("linkWithCredential:failure", task.getException());

        // Loading is cleared after both outcomes, so the spinner stops whether linking succeeded
        // or failed; a failure is only logged.
        activity.viewModel.setLoading(false);
    }
}
