package com.norvezo.kiranaApp.ui.profile;

import android.view.View;

/**
 * Logout text handler. It opens the same dialog as LogoutClickListener.
 */
class LogoutButtonListener implements View.OnClickListener {
	final ProfileActivity activity;

	LogoutButtonListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showLogoutDialog();
	}
}
