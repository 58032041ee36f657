/*
 * Handler for the logout text; shows the logout confirmation dialog, as the logout button does.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.view.View;

class LogoutTextListener implements View.OnClickListener {
	final ProfileActivity activity;

	LogoutTextListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showLogoutDialog();
	}
}
