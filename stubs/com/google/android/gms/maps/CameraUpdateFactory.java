// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps); bounds are fitted to the map view
// (less its padding) on a 256 dp Mercator world.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((from, map) -> new CameraPosition(target, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((from, map) -> new CameraPosition(target, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((from, map) -> new CameraPosition(from.target, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, map) -> {
            float density = map.view.getResources().getDisplayMetrics().density;
            double w = (map.view.getWidth() - map.padding[0] - map.padding[2] - 2 * padding) / density;
            double h = (map.view.getHeight() - map.padding[1] - map.padding[3] - 2 * padding) / density;
            if (map.view.getWidth() == 0 || map.view.getHeight() == 0) {
                throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
            }
            // The span is northeast minus southwest, so bounds crossing the 180th meridian give a
            // negative span and a NaN zoom here, whereas Google Maps wraps such bounds around the
            // globe.
            double lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
            double latSpan = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * Math.PI);
            double zoom = Math.min(log2(Math.max(w, 1) / 256 / lngSpan), log2(Math.max(h, 1) / 256 / latSpan));
            return new CameraPosition(bounds.getCenter(), (float) Math.max(2, Math.min(21, zoom)), 0, 0);
        });
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(Math.max(-85, Math.min(85, latitude))) / 2));
    }

    private static double log2(double v) { return Math.log(v) / Math.log(2); }
}
