/*
 * Close button of the connection error dialog. After dismissing the dialog, it retries the profile
 * and leaderboard loads when online, or opens a fresh error dialog, so the retry repeats until the
 * network returns.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.app.Dialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener {
	final ProfileActivity activity;
	final Dialog dialog;

	DialogCloseListener(ProfileActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (activity.isNetworkConnected()) {
			activity.viewModel.loadPartnerProfile();
			activity.viewModel.loadLeaderboard();
		} else {
			activity.showErrorDialog(activity, "First Custom Dialog");
		}
	}
}
