package com.norvezo.kiranaApp.ui.profile;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class LoginTimeUpdateListener implements com.google.android.gms.tasks.OnSuccessListener<DocumentSnapshot> {
	final LeaderboardViewModel viewModel;
	final Date loginTime;

	LoginTimeUpdateListener(LeaderboardViewModel viewModel, Date
			loginTime) {
		this.viewModel = viewModel;
		this.loginTime = loginTime;
	}

	@Override
	public void onSuccess(DocumentSnapshot documentSnapshot) {
		if ((!documentSnapshot.exists())) return;
		// Copies lat and lan, stores the lgAT field under the key lgAt, and adds loginTime as
		// lgut.
		Map<String, Object> sessionDetails = new HashMap<>();
		sessionDetails.put("lat", documentSnapshot.getData().get("lat"));
		sessionDetails.put("lan", documentSnapshot.getData().get("lan"));
		sessionDetails.put("lgAt", documentSnapshot.getData().get("lgAT"));
		sessionDetails.put("lgut", loginTime);

		// loginTime is written both at the top level and inside the session entry.
		documentSnapshot.getReference().update("lgut", loginTime, "iAct", false, "lgnSs", com.google.firebase.firestore.FieldValue.arrayUnion(sessionDetails));
	}
}
