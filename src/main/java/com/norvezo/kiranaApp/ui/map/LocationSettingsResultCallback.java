package com.norvezo.kiranaApp.ui.map;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Acts on the result of the location settings check started in setupLocationClient.
 */
class LocationSettingsResultCallback implements ResultCallback< LocationSettingsResult> {
    final MapsActivity mapsActivity;

    LocationSettingsResultCallback(MapsActivity mapsActivity) {
        this.mapsActivity = mapsActivity;
    }

    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {

        final Status status = locationSettingsResult.getStatus();

        // Status codes other than the three below are ignored.
        switch (status.getStatusCode()) {

            case LocationSettingsStatusCodes.SUCCESS:
                // All location settings are satisfied.
                Log.i("LOCATION", "All location settings are satisfied.");
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // Location settings are not satisfied. But could be fixed by showing the user a dialog.

                Log.i("LOCATION", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");

                // The system dialog's outcome returns to mapsActivity with request code 1.
                try {
                    // Show the dialog by calling startResolutionForResult().
                    // Ask to turn on GPS automatically
                    status.startResolutionForResult(mapsActivity, 1);

                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                    Log.i("LOCATION", "PendingIntent unable to execute request.");
                }
                break;

            // Only logged; the user is not prompted.
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.i("LOCATION", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                // Location settings are not satisfied. However, we have no way to fix the
                // settings so we won't show the dialog.

                break;
        }
    }
}
