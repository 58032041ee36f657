/*
 * Positive button of the logout dialog: closes it, logs a logout analytics event, then runs the
 * sign-out flow.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.content.DialogInterface;
import android.os.Bundle;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
	final ProfileActivity activity;

	LogoutConfirmListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		Bundle bundle2 = new Bundle();
		bundle2.putString("Saathealth", "");
		// Logged before signOut, because sign-out can open login and finish the activity.
		activity.analytics.logEvent("k_logout", bundle2);

		activity.signOut();
	}
}
