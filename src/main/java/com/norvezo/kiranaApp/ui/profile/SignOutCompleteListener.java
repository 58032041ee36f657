package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

class SignOutCompleteListener implements d.d.a.b.j.c_2<Void> {
	final ProfileActivity activity;

	SignOutCompleteListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(d.d.a.b.j.h_2<Void> task) {
		Log.d("debug", "Sign out from user");
		FirebaseAuth.getInstance().c();
		activity.viewModel.getDataManager().setUserAsLoggedOut();
		activity.viewModel.setLoggedIn(false);
		activity.navigateToLogin();
	}
}
