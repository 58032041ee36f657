package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

/**
 * Only logs the failure message. Nothing else reacts to it.
 */
class AccountActivityFailureListener implements d.d.a.b.j.d_2 {
    final LeaderboardViewModel viewModel;

    AccountActivityFailureListener(LeaderboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Exception e) {
        Log.d("updateAccountActivity", "onFailure: " + e.getMessage());
    }
}
