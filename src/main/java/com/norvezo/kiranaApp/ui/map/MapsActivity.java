/*
 * Lets the user pick a location on a map and hands the chosen latitude and longitude back to the
 * calling activity. onCreate asks for fine-location permission, loads the map asynchronously and
 * runs a separate one-off check of the device location settings. Once the map is ready and
 * permission is held, a location client is connected. onConnected then requests updates, and the
 * first fix in onLocationChanged drops a marker there and cancels further updates. A map tap
 * (MapClickListener) fills the two coordinate fields and also cancels updates, and onSetLoc
 * returns those fields as the result.
 */
package com.norvezo.kiranaApp.ui.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.MapFragmentBinding;
import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MapsActivity extends BaseActivity<MapFragmentBinding, MapsViewModel> implements MapsView, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener
{

    @Inject
    ViewModelFactory viewModelFactory;
    /**
     * Set in onMapReady; null until the map fragment has delivered it.
     */
    GoogleMap googleMap;
    /**
     * Client whose connection drives onConnected; built only once location permission is held, so
     * it can stay null.
     */
    GoogleApiClient googleApiClient;
    LocationRequest locationRequest;
    Location currentLocation;
    /**
     * Marker currently on the map, shared with MapClickListener so either path can replace the
     * other's marker.
     */
    Marker marker;
    MapFragmentBinding binding;

    private MapsViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maps;
    }

    @Override
    public MapsViewModel getViewModel() {
        // The factory must already be injected, which onCreate ensures by calling
        // AndroidInjection.inject before super.onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MapsViewModel.class);
        return viewModel;
    }

    /**
     * Builds a client for the fused location API with this activity as its connection listeners
     * and starts connecting; the connect is asynchronous, so location updates begin only later, in
     * onConnected.
     */
    protected synchronized void buildGoogleApiClient() {
        GoogleApiClient.Builder builder2 = new GoogleApiClient.Builder(this);
        builder2.addConnectionCallbacks(this);
        builder2.addOnConnectionFailedListener(this);
        builder2.addApi(LocationServices.API);
        googleApiClient = builder2.build();
        googleApiClient.connect();
    }

    /**
     * Returns true when fine-location permission is already granted; otherwise it asks for it
     * under request code 99, which onRequestPermissionsResult matches, and returns false while the
     * answer is pending.
     */
    public boolean checkLocationPermission() {

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


            // Both branches send the same request; no rationale is shown before it.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {


                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Receives the map from getMapAsync and sets up its controls. It turns on the my-location
     * layer and the location client only if permission is already held; if not,
     * onRequestPermissionsResult does both once the user grants it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        // Below API 23 the permission is granted at install time
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {


            buildGoogleApiClient();
            googleMap.setMyLocationEnabled(true);
        }

        // The tap listener is installed whatever the permission state, so a location can still be
        // picked by hand.
        googleMap.setOnMapClickListener(new MapClickListener(this));

    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnected(Bundle bundle) {
        // A one-second, balanced-power request; only its first result matters, because
        // onLocationChanged cancels the updates after placing a marker.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // requestLocationUpdates throws a SecurityException without the permission, so it is
        // checked again here even though the client is only built once it was granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) //checks whether your app has been granted the permission or not. If granted it will return PERMISSION_GRANTED else will return PERMISSION_DENIED.
        {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApiClient, locationRequest, this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Updates still requested (no fix or tap yet) would reach this activity after it is gone.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkLocationPermission();
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later in onMapReady; until then googleMap stays null.
        mapFragment.getMapAsync(this);
        setupLocationClient(this);

    }

    // Checks the location settings and asks the user to enable them if needed
    private void setupLocationClient(Context mContext) {

        // A second client with no connection callbacks, used only for this settings check and kept
        // apart from googleApiClient.
        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
        LocationRequest settingsRequest = LocationRequest.create();
        settingsRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        settingsRequest.setInterval(10000);
        settingsRequest.setFastestInterval(5 * 1000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(settingsRequest);
        // Asks for a high-accuracy setting; setAlwaysShow(true) makes the settings dialog appear
        // without a never option. The outcome goes to LocationSettingsResultCallback, which shows
        // that dialog when the settings can be fixed.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new LocationSettingsResultCallback(this));
    }

    /**
     * Handles a location fix by removing the previous marker and placing a new one at the fix. If
     * a last known location can be read, the reverse-geocoded area names of that last known
     * location become the snippet. It then animates the camera to zoom 17 on the fix and cancels
     * updates, so in practice only the first fix is drawn.
     */
    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
        if (marker != null) {
            marker.remove();
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);

//Finding the accessible location providers of the device
        LocationManager mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String provider = mLocationManager.getBestProvider(new Criteria(), true);
        Location lastKnown = null;
        // Without either location permission the method returns after the old marker was removed,
        // leaving no marker and the updates still running.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            return;
        } else {
            lastKnown = mLocationManager.getLastKnownLocation(provider);
        }
        List<String> providerList = mLocationManager.getAllProviders();

        if (null != lastKnown && null != providerList && providerList.size() > 0) {
            double longitude = lastKnown.getLongitude();
            double latitude = lastKnown.getLatitude();
            Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
            try {
                List< Address > listAddresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (null != listAddresses && listAddresses.size() > 0) {
                    String state = listAddresses.get(0).getAdminArea();
                    String country = listAddresses.get(0).getCountryName();
                    String subLocality = listAddresses.get(0).getSubLocality();
                    markerOptions.snippet(latLng+","+ subLocality +","+state+","+country);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        marker = googleMap.addMarker(markerOptions);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 17);
        googleMap.animateCamera(cameraUpdate);
        //stop location updates
        if (googleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
    }

    /**
     * Handles the answer to request code 99 from checkLocationPermission. A grant builds the
     * client if needed and enables the my-location layer, while a denial or a cancelled dialog
     * only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        switch (requestCode) {
            case 99:
                {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        if (googleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        // The map may not be ready yet; onMapReady then enables it.
                        if (googleMap != null) googleMap.setMyLocationEnabled(true);
                    }

                } else {

                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
                }

        }
    }


    /**
     * Click handler for the set-location button. The toast appears only when both fields are
     * empty; since a tap always fills both, any filled field ends the activity with RESULT_OK and
     * the two strings under the extras latText and logText.
     */
    public void onSetLoc(View view)
    {
        if (TextUtils.isEmpty(binding.latText.getText().toString()) && TextUtils.isEmpty(binding.logText.getText().toString()))
            Toast.makeText(this, "Tap to select your Shop Location", Toast.LENGTH_SHORT).show();
        else
        {
            Intent upload = new Intent();
            upload.putExtra("latText", binding.latText.getText().toString());
            upload.putExtra("logText", binding.logText.getText().toString());
            setResult(RESULT_OK,upload);
            finish();
        }

    }
}
