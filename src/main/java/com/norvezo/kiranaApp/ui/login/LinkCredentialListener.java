/*
 * Finishes the account link started by LoginActivity.linkCredential. On success, the linked user
 * from the result is handed to the view model's loginUser in Google mode; on failure, the error is
 * only logged.
 */
package com.norvezo.kiranaApp.ui.login;

import com.norvezo.kiranaApp.data.DataManager;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class LinkCredentialListener implements OnCompleteListener<AuthResult> {
    final LoginActivity activity;

    LinkCredentialListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            timber.log.Timber.d("linkWithCredential:success");
            FirebaseUser user = task.getResult().getUser();
            activity.viewModel.loginUser(user, DataManager.LoginMode.LOGGED_IN_MODE_GOOGLE);
        } else {
            timber.log.Timber.d("linkWithCredential:failure", task.getException());
        }
        // Loading is cleared on both outcomes, because nothing else follows a failed link.
        activity.viewModel.setLoading(false);
    }
}
