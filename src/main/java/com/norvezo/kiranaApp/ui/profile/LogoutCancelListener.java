/*
 * Negative button of the logout dialog: it only closes the dialog and starts no sign-out.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {
	final ProfileActivity activity;

	LogoutCancelListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
