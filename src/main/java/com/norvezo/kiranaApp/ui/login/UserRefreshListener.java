/*
 * Completion listener that signs the user out of Firebase once its task finishes, whether it
 * succeeded or failed. The task's result is never inspected.
 */
package com.norvezo.kiranaApp.ui.login;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

//LOGOUT
//SIGN OUT once the task completes
class UserRefreshListener implements OnCompleteListener<Void> {
    final LoginActivity activity;

    UserRefreshListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        activity.firebaseAuth.signOut();
    }
}
