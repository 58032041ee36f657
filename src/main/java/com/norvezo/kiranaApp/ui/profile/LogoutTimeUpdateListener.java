/*
 * Records a logout on a session document once that document has been read. The session ends with
 * the given time, is marked inactive, and gains a summary entry in its lgnSs array.
 */
package com.norvezo.kiranaApp.ui.profile;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FieldValue;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class LogoutTimeUpdateListener implements OnSuccessListener<DocumentSnapshot> {
	final LeaderboardViewModel viewModel;
	final Date logoutTime;

	LogoutTimeUpdateListener(LeaderboardViewModel viewModel, Date
			logoutTime) {
		this.viewModel = viewModel;
		this.logoutTime = logoutTime;
	}

	@Override
	public void onSuccess(DocumentSnapshot documentSnapshot) {
		// A missing document has no data to copy, so nothing is written for it.
		if (!documentSnapshot.exists()) return;
		// Copies lat and lan, stores the lgAT field under the key lgAt, and adds logoutTime as
		// lgut.
		Map<String, Object> sessionDetails = new HashMap<>();
		// Each value is copied as read; a key absent from the document puts null into the summary
		// map.
		sessionDetails.put("lat", documentSnapshot.getData().get("lat"));
		sessionDetails.put("lan", documentSnapshot.getData().get("lan"));
		sessionDetails.put("lgAt", documentSnapshot.getData().get("lgAT"));
		// arrayUnion appends this map to lgnSs only if no equal element is already there, so two
		// logouts with identical fields leave a single entry; iAct is set to false in the same
		// update.
		sessionDetails.put("lgut", logoutTime);

		// logoutTime is written both at the top level and inside the session entry.
		documentSnapshot.getReference().update("lgut", logoutTime, "iAct", false, "lgnSs", FieldValue.arrayUnion(sessionDetails));
	}
}
