/*
 * Acts on the result of a location-settings check by its status code. SUCCESS and
 * SETTINGS_CHANGE_UNAVAILABLE only log a message under the LOCATION tag. RESOLUTION_REQUIRED
 * starts the system resolution dialog on the activity and returns, so the user's choice arrives in
 * the activity's result callback. Any other code returns without logging.
 */
package com.norvezo.kiranaApp.ui.login;

import android.content.IntentSender;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

// Current Location - displays a dialog with the location settings if they are not satisfied
//'device location' to be turned on.
class LocationSettingsCallback implements ResultCallback<LocationSettingsResult> {
    final LoginActivity activity;

    LocationSettingsCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        String msg;
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                msg = "All location settings are satisfied.";
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // msg is set before the attempt, so it is logged only when starting the resolution
                // throws.
                msg = "PendingIntent unable to execute request.";
                Log.i("LOCATION", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                try {
                    // Request code 1 is what the activity receives with the dialog's result. A
                    // SendIntentException falls through to the break and the log line below.
                    status.startResolutionForResult(activity, 1);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    // the failure message is logged below
                }
                break;

            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                msg = "Location settings are inadequate, and cannot be fixed here. Dialog not created.";
                break;
            default:
                return;
        }
        Log.i("LOCATION", msg);
    }
}
