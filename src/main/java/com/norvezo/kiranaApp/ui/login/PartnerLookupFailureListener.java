/*
 * Failure handler for reading a partner record during login. It ignores the exception's details,
 * shows the same toast as a failed sign-in and clears the loading flag so the login screen becomes
 * usable again.
 */
package com.norvezo.kiranaApp.ui.login;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

//Partner lookup failed: show it and stop loading
class PartnerLookupFailureListener implements OnFailureListener {
    final LoginActivity activity;

    PartnerLookupFailureListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Toast.makeText(activity.getBaseContext(), "Authentication Failed!", Toast.LENGTH_SHORT).show();
        activity.viewModel.setLoading(false);
    }
}
