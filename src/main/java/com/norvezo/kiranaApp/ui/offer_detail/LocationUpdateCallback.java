/*
 * Receives fused location updates for the offer detail screen and keeps a single own-location
 * marker on its map. It writes the activity's lastLocation and currentMarker and adds each point
 * to the shared bounds builder, which also holds the partner points. It then animates the camera
 * so that all of those points fit.
 */
package com.norvezo.kiranaApp.ui.offer_detail;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

class LocationUpdateCallback extends LocationCallback {

    final OfferDetailActivity activity;

    LocationUpdateCallback(OfferDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        List<Location> locationList = locationResult.getLocations();
        // An empty batch changes nothing, so the old marker and the camera position stay as they
        // were.
        if (locationList.size() > 0) {
            //The last location in the list is the newest
            Location location = locationList.get(locationList.size() - 1);
            activity.lastLocation = location;
            if (activity.currentMarker != null) {
                activity.currentMarker.remove();
            }

            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.draggable(false);
            activity.currentMarker = activity.map.addMarker(markerOptions);
            // Points are only ever added, so the bounds never shrink as the user moves; 140 is the
            // pixel padding kept around them.
            activity.boundsBuilder.include(latLng);
            activity.map.animateCamera(CameraUpdateFactory.newLatLngBounds(activity.boundsBuilder.build(),140));
        }
    }
}
