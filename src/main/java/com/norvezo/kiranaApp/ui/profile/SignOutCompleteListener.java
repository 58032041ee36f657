package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

class SignOutCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
	final ProfileActivity activity;

	SignOutCompleteListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
		Log.d("debug", "Sign out from user");
		FirebaseAuth.getInstance().signOut();
		activity.viewModel.getDataManager().setUserAsLoggedOut();
		activity.viewModel.setIsLoading(false);
		activity.navigateToLogin();
	}
}
