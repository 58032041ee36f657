// Part of the Play services location stand-in: routes android.location.LocationManager fixes to the
// fused-location listeners and answers the settings check from the enabled providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class LocationUpdates {
    private static final Map<Object, android.location.LocationListener> ACTIVE = new HashMap<>();

    private LocationUpdates() {}

    static List<String> providers(Context context, int priority) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> out = new ArrayList<>();
        if (!lm.isLocationEnabled()) return out;
        for (String p : lm.getProviders(true)) {
            // Only PRIORITY_NO_POWER uses the passive provider; high-accuracy and balanced
            // requests both use every other enabled provider, with no fusing of fixes.
            if (LocationManager.PASSIVE_PROVIDER.equals(p) == (priority == LocationRequest.PRIORITY_NO_POWER)) out.add(p);
        }
        return out;
    }

    static void start(Context context, Object key, LocationRequest request, android.location.LocationListener sink, Looper looper) {
        stop(context, key);
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        ACTIVE.put(key, sink);
        for (String p : providers(context, request.getPriority())) {
            lm.requestLocationUpdates(p, request.getInterval(), 0f, sink, looper != null ? looper : Looper.getMainLooper());
        }
    }

    static void stop(Context context, Object key) {
        android.location.LocationListener l = ACTIVE.remove(key);
        if (l != null) ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(l);
    }
}
