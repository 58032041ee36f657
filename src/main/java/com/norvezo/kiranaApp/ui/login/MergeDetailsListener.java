/*
 * Runs after the activity's authenticateUser task completes and reaches the activity through the
 * FirebaseSignInListener that created it. Whether the task succeeded or failed, it shows a
 * basic-details toast and calls showMobileDialog on the activity.
 */
package com.norvezo.kiranaApp.ui.login;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

//Requires Basic Details.
class MergeDetailsListener implements OnCompleteListener<AuthResult> {
    final FirebaseSignInListener loginListener;

    MergeDetailsListener(FirebaseSignInListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        Toast.makeText(loginListener.activity.getApplicationContext(), "MERGE! - We need basic details!", Toast.LENGTH_SHORT).show();
        loginListener.activity.showMobileDialog();
    }
}
