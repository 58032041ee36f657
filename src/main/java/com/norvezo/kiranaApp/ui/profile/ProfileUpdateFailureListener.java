package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

class ProfileUpdateFailureListener implements d.d.a.b.j.d_2 {
	final LeaderboardViewModel viewModel;

	ProfileUpdateFailureListener(LeaderboardViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void a(Exception e) {
		Log.d("&&&&", "onFailure: " + e.getMessage());
	}
}
