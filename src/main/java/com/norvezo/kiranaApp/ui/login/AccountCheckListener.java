/*
 * Handles the result of an account-check task for LoginActivity. A failed task shows a toast and
 * clears loading. A successful result is turned into JSON and its boolean "success" field is read.
 * If that field is true, the Google step matching the request code runs; if it is false, phone
 * verification is launched.
 */
package com.norvezo.kiranaApp.ui.login;

import android.content.Intent;
import android.widget.Toast;

import com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class AccountCheckListener implements OnCompleteListener<Object> {

    final LoginActivity activity;
    final int requestCode;

    AccountCheckListener(LoginActivity activity, int requestCode){
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // Loading is cleared only on this failure path; the success branches below leave it as it
        // is.
        if (!task.isSuccessful()) {
            Toast.makeText(activity.getBaseContext(), "Authentication Failed!", Toast.LENGTH_SHORT).show();
            activity.viewModel.setLoading(false);
            return;
        }
        if(activity.toJsonObject(task.getResult()).get("success").getAsBoolean()) {
            // 9001 and 9002 are the sign-in request codes, 9003 starts phone verification
            switch (requestCode) {
                case 9001:
                    // Both branches use the googleAccount the activity already holds; a request
                    // code other than 9001 or 9002 does nothing.
                    activity.linkGoogleAccount(activity.googleAccount);

                    break;
                case 9002:
                    activity.firebaseAuthWithGoogle(activity.googleAccount);

                    break;
            }
        } else {
            // The phone verification result returns to the activity under request code 9003.
            Intent intent = PhoneVerificationActivity.createIntent(activity);
            activity.startActivityForResult(intent, 9003);
        }
    }
}
