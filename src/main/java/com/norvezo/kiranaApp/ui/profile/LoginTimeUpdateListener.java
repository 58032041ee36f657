package com.norvezo.kiranaApp.ui.profile;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class LoginTimeUpdateListener implements d.d.a.b.j.e_2<DocumentSnapshot> {
	final LeaderboardViewModel viewModel;
	final Date loginTime;

	LoginTimeUpdateListener(LeaderboardViewModel viewModel, Date
			loginTime) {
		this.viewModel = viewModel;
		this.loginTime = loginTime;
	}

	@Override
	public void a(DocumentSnapshot documentSnapshot) {
		if ((!documentSnapshot.a())) return;
		// Copies lat and lan, stores the lgAT field under the key lgAt, and adds loginTime as
		// lgut.
		Map<String, Object> sessionDetails = new HashMap<>();
		sessionDetails.put("lat", documentSnapshot.b().get("lat"));
		sessionDetails.put("lan", documentSnapshot.b().get("lan"));
		sessionDetails.put("lgAt", documentSnapshot.b().get("lgAT"));
		sessionDetails.put("lgut", loginTime);

		// loginTime is written both at the top level and inside the session entry.
		documentSnapshot.e().a("lgut", loginTime, "iAct", false, "lgnSs", com.google.firebase.firestore.j_2.a(sessionDetails));
	}
}
