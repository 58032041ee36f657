package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class ProfileLoadFailureListener implements OnFailureListener {
	final LeaderboardViewModel viewModel;

	ProfileLoadFailureListener(LeaderboardViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onFailure(Exception e) {
		Log.d("&&&&", "onFailure: " + e.getMessage());
		// The navigator is the profile screen; its connection dialog retries the load.
		ProfileActivity activity = (ProfileActivity) viewModel.getNavigator();
		activity.showErrorDialog(activity, e.getMessage());
	}
}
