package com.norvezo.kiranaApp.ui.login;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

//Save Session data of recently logged in user
class SessionSaveListener implements OnCompleteListener<Void> {
    final LoginActivity activity;
    final FirebaseUser user;
    SessionSaveListener(LoginActivity activity, FirebaseUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {

        // The user is reported as logged in only after the save succeeds; on failure a message
        // is shown.
        if (task.isSuccessful()) {
            Log.d("RECHECKEED", "profile updated for "+user);
            // loginMode is read when the save completes, not when this listener is created.
            activity.viewModel.loginUser(user, activity.loginMode);
        } else {
            Toast.makeText(activity.getBaseContext(), "Authentication Failed!", Toast.LENGTH_SHORT).show();
        }
    }
}
