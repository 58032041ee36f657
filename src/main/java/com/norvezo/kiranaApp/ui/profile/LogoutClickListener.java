/*
 * Logout button handler; opens the same confirmation dialog as the logout text.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.view.View;

class LogoutClickListener implements View.OnClickListener {
	final ProfileActivity activity;

	LogoutClickListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showLogoutDialog();
	}
}
