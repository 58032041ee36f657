// Stand-in for Play services' LocationServices (play-services-location): the fused provider and the settings
// check answered from android.location.LocationManager; answers come later through Tasks.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class LocationServices {
    public static final Api API = new Api("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            Looper looper = Looper.myLooper();
            if (looper == null) throw new IllegalStateException("Calling thread must be a prepared Looper thread.");
            // Works whether or not the client is connected; the library throws
            // IllegalStateException when it is not.
            LocationUpdates.start(client.getContext(), listener, request, listener::onLocationChanged, looper);
            return pending(Tasks.forResult(Status.RESULT_SUCCESS));
        }

        @Override
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            LocationUpdates.stop(client.getContext(), listener);
            return pending(Tasks.forResult(Status.RESULT_SUCCESS));
        }
    };

    /**
     * Succeeds if some request has an enabled provider or there are no requests; otherwise the
     * resolution opens the system location settings screen, not the library's dialog.
     */
    public static final SettingsApi SettingsApi = (client, request) -> pending(Tasks.call(() -> {
        Context context = client.getContext();
        boolean on = false;
        for (LocationRequest r : request.requests) on |= !LocationUpdates.providers(context, r.getPriority()).isEmpty();
        if (on || request.requests.isEmpty()) return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS));
        PendingIntent fix = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "RESOLUTION_REQUIRED", fix));
    }));

    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    private static <R extends Result> PendingResult<R> pending(Task<R> task) {
        return new PendingResult<R>() {
            @Override
            public void setResultCallback(ResultCallback<? super R> callback) {
                task.addOnSuccessListener(callback::onResult);
            }
        };
    }
}
