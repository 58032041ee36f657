/*
 * Handles taps on the map. The tapped point becomes the shop location, truncated into the form's
 * latitude, longitude and location text fields, and the map is cleared. When a location permission
 * is held, a red marker is added at the point and the camera centres there and zooms to 18. If the
 * device also has a last-known fix, the point is reverse-geocoded and its address parts go into
 * the marker snippet.
 */
package com.norvezo.kiranaApp.location;

import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.norvezo.kiranaApp.R;
import com.facebook.FacebookSdk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

class MapClickListener implements GoogleMap.OnMapClickListener {
	final LocationFragment fragment;

	MapClickListener(LocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onMapClick(LatLng latLng) {
		// Keeps the first nine characters, e.g. 12.9715987 gives "12.971598". A shorter string
		// such as "12.5" or "0.0" is kept whole. A minus sign counts as one of the nine.
		String latText = String.valueOf(latLng.latitude);
		latText = latText.substring(0, Math.min(9, latText.length()));
		String longText = String.valueOf(latLng.longitude);
		longText = longText.substring(0, Math.min(9, longText.length()));
		fragment.binding.latitudeText.setText(latText);
		fragment.binding.longitudeText.setText(longText);
		fragment.binding.locationText.setText(latText + ", " + longText);
		// Tinting the location icon shows that a point is set.
		fragment.binding.locationIcon.setColorFilter(fragment.getResources().getColor(R.color.navy_blue_dark));
		// clear removes every marker, including one placed by onLocationChanged, so at most the
		// tapped point's marker remains.
		fragment.map.clear();
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.position(latLng);
		LocationManager lm = (LocationManager) fragment.getActivity().getSystemService(Context.LOCATION_SERVICE);
		String provider = lm.getBestProvider(new Criteria(), true);
		// With neither permission, the method returns after the fields are set but before any
		// marker is added or the camera moves.
		if (androidx.core.content.ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		// getBestProvider can return null when no provider is enabled. The fix only gates
		// geocoding; its coordinates are not used.
		Location l = provider != null ? lm.getLastKnownLocation(provider) : null;
		Log.e("ADDRESS:", "LAST_LOCATION:" + l);
		List<String> providers = lm.getAllProviders();
		// The address text is looked up for the tapped point.
		if (l != null && providers != null && providers.size() > 0) {
			double lng = latLng.longitude;
			double lat = latLng.latitude;
			Geocoder gcd = new Geocoder(FacebookSdk.getApplicationContext(), Locale.getDefault());
			List<Address> addresses = null;
			try {
				// Asks for at most one address; an IOException, for example with no network,
				// leaves addresses null and the snippet unset.
				addresses = gcd.getFromLocation(lat, lng, 1);
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (addresses != null && addresses.size() > 0) {
				String state = addresses.get(0).getAdminArea();
				String country = addresses.get(0).getCountryName();
				String cityname = addresses.get(0).getSubLocality();
				// Snippet is the LatLng's text followed by sublocality, state and country,
				// comma-separated; a missing part prints as null.
				markerOptions.snippet((latLng) + "," + cityname + "," + state + "," + country);
				Log.e("ADDRESS:", "LOCATION:" + state + " " + country + " " + cityname);
			}
		}
		markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
		fragment.marker = fragment.map.addMarker(markerOptions);
		// moveCamera centres on the point at once, and the zoom then animates.
		fragment.map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
		fragment.map.animateCamera(CameraUpdateFactory.zoomTo(18));
	}
}
