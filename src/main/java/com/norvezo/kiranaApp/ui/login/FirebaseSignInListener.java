/*
 * Handles the end of a Firebase sign-in. After success it reads the activity's current Firebase
 * user and passes it to authenticateUser. It then chains a MergeDetailsListener on the returned
 * task. A failed sign-in only shows an 'Authentication Failed!' toast and goes no further.
 */
package com.norvezo.kiranaApp.ui.login;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

//On sign in, authenticate the current user and then ask for basic details
class FirebaseSignInListener implements OnCompleteListener<AuthResult> {
    final LoginActivity activity;

    FirebaseSignInListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            FirebaseUser user = activity.firebaseAuth.getCurrentUser();
            activity.authenticateUser(user).addOnCompleteListener(new MergeDetailsListener(this));
        } else
            Toast.makeText(activity.getBaseContext(), "Authentication Failed!", Toast.LENGTH_SHORT).show();
    }

}
