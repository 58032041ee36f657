/*
 * Handles a tap on the map as the user's chosen spot. It writes the tapped coordinates into the
 * activity's two text fields, replaces every marker on the map with one red marker at the tap, and
 * centres and zooms the camera there. When a last known device location exists, the tapped point
 * is reverse-geocoded and the area names go into the marker's info snippet. It reads and writes
 * MapsActivity's package-level googleMap, binding, marker and googleApiClient fields directly. It
 * ends by stopping the activity's location updates, so a later fix cannot replace the user's
 * marker.
 */
package com.norvezo.kiranaApp.ui.map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

class MapClickListener implements GoogleMap.OnMapClickListener {
    final MapsActivity mapsActivity;

    MapClickListener(MapsActivity mapsActivity) {
        this.mapsActivity = mapsActivity;
    }

    @Override
    public void onMapClick(LatLng point) {

        String lat = String.valueOf(point.latitude);
        // Keeps at most the first 9 characters of the decimal text, so 12.971598722 becomes
        // 12.971598 and -77.0364321 becomes -77.03643; shorter values stay whole.
        lat=lat.substring(0,Math.min(9,lat.length()));
        String log = String.valueOf(point.longitude);
        log=log.substring(0,Math.min(9,log.length()));
        mapsActivity.
                binding.latText.setText(lat);
        mapsActivity.
                binding.logText.setText(log);
//Removing the markers

        mapsActivity.googleMap.clear();
        //Adding new marker
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);

        LocationManager mLocationManager = (LocationManager) mapsActivity.getSystemService(Context.LOCATION_SERVICE);
        String provider = mLocationManager.getBestProvider(new Criteria(), true);
        Location location = null;

        // Without fine or coarse permission the method stops here, after the fields are filled and
        // the map cleared, so no marker is drawn.
        if (ContextCompat.checkSelfPermission(mapsActivity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mapsActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            return;
        } else {
            location = provider != null ? mLocationManager.getLastKnownLocation(provider) : null;
        }
        Log.e("ADDRESS:", "LAST_LOCATION:" + location);
        List<String> providerList = mLocationManager.getAllProviders();

        // The last known location only gates the lookup; the address itself comes from the tapped
        // point below. Any missing name part is joined in as the text null.
        if (null != location && null != providerList && providerList.size() > 0) {
            double longitude = point.longitude;
            double latitude = point.latitude;
            Geocoder geocoder = new Geocoder(mapsActivity.getApplicationContext(), Locale.getDefault());
            try {
                // The address is looked up for the tapped point.
                List< Address > listAddresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (null != listAddresses && listAddresses.size() > 0)
                {
                    String state = listAddresses.get(0).getAdminArea();
                    String country = listAddresses.get(0).getCountryName();
                    String subLocality = listAddresses.get(0).getSubLocality();
                    markerOptions.snippet(point+","+ subLocality+","+state+","+country);
                    Log.e("ADDRESS:", "LOCATION:" + state + " " + country + " " + subLocality);

                }
            } catch (IOException e) {
                // On a geocoder I/O failure the marker is still added, just without a snippet.
                e.printStackTrace();
            }
        }

        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        mapsActivity.marker =  mapsActivity.googleMap.addMarker(markerOptions);
        mapsActivity.googleMap.moveCamera(CameraUpdateFactory.newLatLng(point));
        mapsActivity.googleMap.animateCamera(CameraUpdateFactory.zoomTo(18));

        //stop location updates
        if (mapsActivity.googleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mapsActivity.googleApiClient, mapsActivity);
        }
    }
}
