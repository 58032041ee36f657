/*
 * Success callback for the location update task; it only writes a debug log and changes no state.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

class LocationUpdateSuccessListener implements OnSuccessListener<Void> {
	final LeaderboardViewModel viewModel;

	LocationUpdateSuccessListener(LeaderboardViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onSuccess(Void aVoid)
	{
		Log.d("&&&&", "onSuccess: Location updated");
	}
}
