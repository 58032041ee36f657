package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

class ProfileLoadFailureListener implements d.d.a.b.j.d_2 {
	final LeaderboardViewModel viewModel;

	ProfileLoadFailureListener(LeaderboardViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void a(Exception e) {
		Log.d("&&&&", "onFailure: " + e.getMessage());
	}
}
