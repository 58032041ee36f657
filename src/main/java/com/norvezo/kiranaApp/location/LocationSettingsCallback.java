/*
 * Handles the result of the settings check started in LocationFragment.checkLocationSettings. It
 * logs each outcome and, when the system can fix the settings, launches the resolution dialog on
 * the fragment's activity.
 */
package com.norvezo.kiranaApp.location;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

class LocationSettingsCallback implements ResultCallback<LocationSettingsResult> {
	final LocationFragment fragment;

	LocationSettingsCallback(LocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(LocationSettingsResult result) {
		final Status status = result.getStatus();
		// Any status code other than these three falls through with no action.
		switch (status.getStatusCode()) {
			case LocationSettingsStatusCodes.SUCCESS:
				Log.i("LOCATION", "All location settings are satisfied.");
				break;
			case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
				Log.i("LOCATION", "Location settings are not satisfied. Show the user a dialog to " + "upgrade location settings ");
				try {
					// The resolution result goes to the host activity with request code 1.
					status.startResolutionForResult(fragment.requireActivity(), 1);
				} catch (IntentSender.SendIntentException e) {
					// A failed launch is only logged, and the check is not repeated.
					Log.i("LOCATION", "PendingIntent unable to execute request.");
				}
				break;
			case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
				Log.i("LOCATION", "Location settings are inadequate, and cannot be fixed here. Dialog " + "not created.");
				break;
		}
	}
}
