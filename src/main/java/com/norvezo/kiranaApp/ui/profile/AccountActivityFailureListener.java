/*
 * Logs a failed read of the userAccountActivities document started by updateAccountActivity,
 * including the exception message. Nothing else happens on failure, and the view model it holds is
 * not read.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class AccountActivityFailureListener implements OnFailureListener {
    final LeaderboardViewModel viewModel;

    AccountActivityFailureListener(LeaderboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("updateAccountActivity", "onFailure: " + e.getMessage());
    }
}
