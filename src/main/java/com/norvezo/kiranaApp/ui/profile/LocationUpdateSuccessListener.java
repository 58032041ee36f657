package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

/**
 * Success only logs. The toast was already shown when the update was requested.
 */
class LocationUpdateSuccessListener implements d.d.a.b.j.e_2<Void> {
	final LeaderboardViewModel viewModel;

	LocationUpdateSuccessListener(LeaderboardViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void a(Void aVoid)
	{
		Log.d("&&&&", "onSuccess: Location updated");
	}
}
