/*
 * Finishes Google sign-out: once the Google task completes, whether it succeeded or failed, it
 * signs out of Firebase, marks the user logged out, clears the loading state and opens the login
 * screen.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SignOutCompleteListener implements OnCompleteListener<Void> {
	final ProfileActivity activity;

	SignOutCompleteListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		Log.d("debug", "Sign out from user");
		FirebaseAuth.getInstance().signOut();
		activity.viewModel.getDataManager().setUserAsLoggedOut();
		activity.viewModel.setIsLoading(false);
		activity.navigateToLogin();
	}
}
