/*
 * Failure callback for a profile update task; it only logs the message and, unlike the load
 * failure path, shows no dialog.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class ProfileUpdateFailureListener implements OnFailureListener {
	final LeaderboardViewModel viewModel;

	ProfileUpdateFailureListener(LeaderboardViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onFailure(Exception e) {
		Log.d("&&&&", "onFailure: " + e.getMessage());
	}
}
