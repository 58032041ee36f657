// Stand-in for Google Maps' GoogleMap (play-services-maps), with no renderer: keeps its markers, camera and
// settings, and fires its listeners for taps the host makes (performMapClick, performMarkerClick).
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    View view;
    final int[] padding = new int[4];
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MapStyleOptions style;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(View view) { this.view = view; }

    public void setMapType(int type) { mapType = type; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public boolean setMapStyle(MapStyleOptions style) {
        try {
            if (style != null) new JSONArray(style.getJson());
        } catch (JSONException e) {
            return false;
        }
        this.style = style;
        return true;
    }

    /**
     * Only stored here; Google Maps also insets its controls and the point the camera centres on.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) throw new IllegalArgumentException("no position");
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map, oldest first (stand-in only). */
    public List<Marker> getMarkers() { return Collections.unmodifiableList(new ArrayList<>(markers)); }

    public void clear() { markers.clear(); }

    public void moveCamera(CameraUpdate update) { camera = update.move.apply(camera, this); }

    /**
     * Jumps at once, unlike Google Maps, where the camera reaches the new position only when the
     * animation ends.
     */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public CameraPosition getCameraPosition() { return camera; }

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    /** A tap on the map at this point (stand-in only). */
    public void performMapClick(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    /** A tap on this marker (stand-in only); unless the listener consumes it, the camera centres on it. */
    public void performMarkerClick(Marker marker) {
        // Only the camera moves here; Google Maps, when the listener returns false, also opens the
        // marker's info window.
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
