/*
 * Map button handler: logs an analytics event, then opens MapsActivity for a result with request
 * code 1, which ProfileActivity.onActivityResult matches to save the picked location.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvezo.kiranaApp.ui.map.MapsActivity;

class LocationClickListener implements View.OnClickListener {
	final ProfileActivity activity;

	LocationClickListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle2 = new Bundle();
		bundle2.putString("Saathealth", "");
		activity.analytics.logEvent("k_update_location", bundle2);

		Intent intent=new Intent(activity, MapsActivity.class);
		activity.startActivityForResult(intent,1);
	}
}
