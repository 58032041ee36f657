// Stand-in for Play services' FusedLocationProviderClient (play-services-location): fixes from LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) { this.context = context.getApplicationContext(); }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // Each LocationManager fix becomes its own one-location result, and the returned Task is
        // already complete.
        LocationUpdates.start(context, callback, request,
                fix -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix))), looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationUpdates.stop(context, callback);
        return Tasks.forResult(null);
    }
}
