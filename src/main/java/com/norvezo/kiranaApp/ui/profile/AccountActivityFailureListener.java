package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

/**
 * Only logs the failure message. Nothing else reacts to it.
 */
class AccountActivityFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final LeaderboardViewModel viewModel;

    AccountActivityFailureListener(LeaderboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("updateAccountActivity", "onFailure: " + e.getMessage());
    }
}
