package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

class ProfileUpdateFailureListener implements com.google.android.gms.tasks.OnFailureListener {
	final LeaderboardViewModel viewModel;

	ProfileUpdateFailureListener(LeaderboardViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onFailure(Exception e) {
		Log.d("&&&&", "onFailure: " + e.getMessage());
	}
}
