/*
 * Dialog screen for entering shop-owner details and picking the shop's location on a map.
 * onCreateView inflates the form, wires LocationViewModel, starts the location-settings check,
 * asks for permission and requests the map. onMapReady then builds a location client when location
 * permission is held, and that client's first fix places a marker and stops its updates. A map
 * tap, handled by MapClickListener, writes the chosen coordinates into the form. submitDetails
 * validates name, address and coordinates, stores a preference flag and passes everything to the
 * host activity's LoginView.
 */
package com.norvezo.kiranaApp.location;

import android.Manifest.permission;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import androidx.fragment.app.FragmentManager;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.FormBaseBinding;
import com.norvezo.kiranaApp.core.base.BaseFragment;
import com.norvezo.kiranaApp.screens.common.AppConstants;
import com.norvezo.kiranaApp.ui.login.LoginView;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationListener;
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
import com.google.firebase.auth.FirebaseUser;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocationFragment extends BaseFragment implements LocationView, OnMapReadyCallback,
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

	/**
	 * Filled by LocationFragmentMembersInjector during the inject call in onCreateView, and must
	 * be set before the ViewModelProviders call.
	 */
	ViewModelFactory viewModelFactory;
	/**
	 * Static, so one value is shared by every instance; newInstance overwrites it and
	 * submitDetails hands it to the listener.
	 */
	static FirebaseUser user;
	private Context context;
	/**
	 * Shared with the listener and dialog helper classes in this package, which read and switch
	 * its views.
	 */
	FormBaseBinding binding;
	private LocationViewModel viewModel;
	private String name;
	private String address;
	/**
	 * Set in onAttach only when the activity implements LoginView; submitDetails sends the
	 * completed form to it.
	 */
	private LoginView listener;

	/**
	 * The BackPressDialog built in onCreateDialog; the listeners toggle its cancelability.
	 */
	Dialog dialog;
	/**
	 * Null until onMapReady; MapClickListener and onLocationChanged draw on it.
	 */
	GoogleMap map;
	/**
	 * Client for location updates, built only by buildGoogleApiClient and separate from the one
	 * used for the settings check.
	 */
	GoogleApiClient googleApiClient;
	LocationRequest locationRequest;
	Location lastLocation;
	/**
	 * Current marker: onLocationChanged removes the previous one, and MapClickListener replaces it
	 * after clearing the map.
	 */
	Marker marker;

	public static LocationFragment newInstance(FirebaseUser data) {
		user = data;
		return new LocationFragment();
	}

	/**
	 * Starts an asynchronous location-settings check through its own client for a high-accuracy
	 * request with a 10 s interval and a 5 s fastest interval; LocationSettingsCallback receives
	 * the result.
	 */
	void checkLocationSettings(Context context) {

		GoogleApiClient.Builder googleAPIBuilder = new GoogleApiClient.Builder(context).addApi(LocationServices.API);
		GoogleApiClient googleAPIClient = googleAPIBuilder.build();
		googleAPIClient.connect();

		LocationRequest locationRequest = LocationRequest.create();
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		locationRequest.setInterval(10 * 1000);
		locationRequest.setFastestInterval(5 * 1000);

		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
		builder.addLocationRequest(locationRequest);
		builder.setAlwaysShow(true);

		PendingResult<LocationSettingsResult> result =
				LocationServices.SettingsApi.checkLocationSettings(googleAPIClient,
						builder.build());

		result.setResultCallback(new LocationSettingsCallback(this));
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.i("LOCATION", "ON_CREATE_1");
		// The inflated layout contains both detailsLayout and mapLayout, and the listeners switch
		// between them.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details, container, false);

		final View view = binding.getRoot();
		Spinner spinner = binding.regionSpinner;

		// Injection must come before the next line, which needs viewModelFactory.
		dagger.android.support.AndroidSupportInjection.inject(this);
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(LocationViewModel.class);

		binding.setViewModel(viewModel);
		// Each gender button's tag holds the drawable id it currently shows, and selectMale and
		// selectFemale compare and swap these tags.
		binding.maleButton.setTag(R.drawable.man);
		binding.femaleButton.setTag(R.drawable.woman);
		// The view model calls back into this fragment for gender toggles, submission and errors.
		viewModel.setView(this);

		// Assigning FONT to HEADING
		Typeface academyFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BebasKai-Regular.otf");
		binding.headingText.setTypeface(academyFont);

		// Making the font color in the spinner white
		spinner.getViewTreeObserver().addOnGlobalLayoutListener(new SpinnerLayoutListener(this, spinner));

		checkLocationSettings(requireActivity());

		// Runtime permission requests exist only from API 23; below that, permissions are granted
		// at install.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			checkLocationPermission();
		}

		// The map is a child fragment declared in the layout, and getMapAsync calls onMapReady
		// later on the main thread.
		SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
		mapFragment.getMapAsync(this);
		binding.locationText.setOnClickListener(new ShowMapClickListener(this));
		// Confirm leaves the map step only after a point is picked.
		binding.confirmLocationButton.setOnClickListener(new LocationCheckClickListener(this));
		return view;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       String[] permissions, int[] grantResults) {
		// 99 is the request code used by checkLocationPermission.
		switch (requestCode) {
			case 99: {
				// An empty result array means the request was cancelled, and then nothing happens.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					if (ContextCompat.checkSelfPermission(requireActivity(), permission.ACCESS_FINE_LOCATION)
							== PackageManager.PERMISSION_GRANTED) {
						// onMapReady may already have built the client, and this guard avoids
						// building a second one.
						if (googleApiClient == null) {
							buildGoogleApiClient();
						}
						// The map may not be ready yet; onMapReady enables the location layer
						// itself once permission is held.
						if (map != null) map.setMyLocationEnabled(true);
					}
				}
			}
			break;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.i("LOCATION", "ON_CREATE_4");
		this.context = activity;

		// The listener stays null when the activity does not implement LoginView.
		if (activity instanceof LoginView) {
			listener = (LoginView) activity;
		}
	}

	// Called when a fragment is first attached to its context.
	// onCreate(Bundle) will be called after this.
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		Log.i("LOCATION", "ON_CREATE_3");
	}

	public void show(FragmentManager fragmentManager) {
		super.show(fragmentManager, AppConstants.DETAILS_DIALOG_TAG);
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		map = googleMap;
		map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

		map.getUiSettings().setZoomControlsEnabled(true);
		map.getUiSettings().setCompassEnabled(true);
		map.getUiSettings().setMyLocationButtonEnabled(true);

		// Below API 23 the client is built without a check. From API 23 on it is built only when
		// fine location is granted; otherwise onRequestPermissionsResult builds it later.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			buildGoogleApiClient();
			map.setMyLocationEnabled(true);
		} else {
			if (ContextCompat.checkSelfPermission(requireActivity(),
					permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
				buildGoogleApiClient();
				map.setMyLocationEnabled(true);
			}
		}
		// The tap listener is set regardless of permission, so the coordinate fields can be filled
		// by tapping even without location access.
		map.setOnMapClickListener(new MapClickListener(this));
	}

	/**
	 * Connection failures and suspensions are ignored, and no updates arrive in that case.
	 */
	@Override
	public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
	}

	@Override
	public void submitDetails(Map map2) {
		name = binding.nameInput.getText().toString();
		address = binding.addressInput.getText().toString();

		// The map is filled before validation, so it holds name and address even when submission
		// fails.
		map2.put("name", name);
		map2.put("addr", address);

		// Checks run in order: empty fields, then a letters-and-spaces-only name, then a picked
		// location. Each failure shows one toast and stops.
		if (name.isEmpty() || address.isEmpty()) {
			showError();
		} else {
			// Accepts "Ram Kumar" but rejects "Ram2" or "Ram-Kumar".
			Pattern p = Pattern.compile("^[a-zA-Z ]+$");
			Matcher m = p.matcher(name);
			if (!m.matches()) {
				showAlphabetError();
			} else if (TextUtils.isEmpty(binding.latitudeText.getText().toString()) && TextUtils.isEmpty(binding.longitudeText.getText().toString())) {
				Toast.makeText(FacebookSdk.getApplicationContext(), "Select your shop location on Map", Toast.LENGTH_SHORT).show();
			} else {
				map2.put("dlat", binding.latitudeText.getText().toString());
				map2.put("dlong", binding.longitudeText.getText().toString());
				// commit writes the contact_pop flag synchronously, so it is stored before the
				// listener is called.
				final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit();
				editor.putString("contact_pop", "1");
				editor.commit();
				listener.onBasicDetailsSubmitted(map2, user);
			}
		}
	}

	@Override
	public void onConnectionSuspended(int i) {
	}

	@Override
	public void onConnected(Bundle bundle) {
		// Balanced-power updates every second; onLocationChanged removes them after the first fix.
		locationRequest = new LocationRequest();
		locationRequest.setInterval(1000);
		locationRequest.setFastestInterval(1000);
		locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		// Updates are requested only when fine location is granted; otherwise the client stays
		// connected with no request.
		if (ContextCompat.checkSelfPermission(getActivity(),
				permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED) {
			LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
		}
	}

	@Override
	public void selectMale() {
		// Acts only when male is not already selected. If female is selected, the two buttons
		// swap; male ends up selected either way.
		if (Integer.parseInt(binding.maleButton.getTag().toString()) == R.drawable.man) {
			if (Integer.parseInt(binding.femaleButton.getTag().toString()) == R.drawable.woman_selected) {
				binding.maleButton.setBackgroundResource(R.drawable.man_selected);
				binding.maleButton.setTag(R.drawable.man_selected);
				binding.femaleButton.setTag(R.drawable.woman);
				binding.femaleButton.setBackgroundResource(R.drawable.woman);
			}
			binding.maleButton.setBackgroundResource(R.drawable.man_selected);
			binding.maleButton.setTag(R.drawable.man_selected);
		}
	}

	@Override
	public void selectFemale() {
		// Acts only when female is unselected and deselects male if it was selected, so at most
		// one button shows its selected drawable.
		if (Integer.parseInt(binding.femaleButton.getTag().toString()) == R.drawable.woman) {
			if (Integer.parseInt(binding.maleButton.getTag().toString()) == R.drawable.man_selected) {
				binding.femaleButton.setBackgroundResource(R.drawable.woman_selected);
				binding.maleButton.setBackgroundResource(R.drawable.man);
				binding.femaleButton.setTag(R.drawable.woman_selected);
				binding.maleButton.setTag(R.drawable.man);
			} else {
				binding.femaleButton.setBackgroundResource(R.drawable.woman_selected);
				binding.femaleButton.setTag(R.drawable.woman_selected);
			}
		}
	}

	@Override
	public void showError() {
		Toast.makeText(FacebookSdk.getApplicationContext(), "Please enter all Details!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Log.i("LOCATION", "ON_CREATE_2");
		// Dialog width is 90% of the screen; for example, 1080 px wide gives 972 px. Height wraps
		// content.
		int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

		RelativeLayout container = new RelativeLayout(getActivity());
		container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		dialog = new Dialog(getContext(), getTheme()) {
			@Override
			public void onBackPressed() {
				Log.i("LOCATION", "ON_BACK_PRESS");
				if (binding.detailsLayout.getVisibility() == View.VISIBLE) {
					onDismiss(dialog);
				}
				if (binding.mapLayout.getVisibility() == View.VISIBLE) {
					binding.detailsLayout.setVisibility(View.VISIBLE);
					binding.mapLayout.setVisibility(View.GONE);
					dialog.setCancelable(true);
				}
			}
		};
		// The BackPressDialog assigned here is the dialog that is returned and kept in the dialog
		// field.
		dialog = new BackPressDialog(this, getContext(), getTheme());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// An empty container is set as content; DialogFragment later puts the view from
		// onCreateView into the dialog.
		dialog.setContentView(container);
		if (dialog.getWindow() != null) {
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
		}
		// Outside taps never close it, and Back goes to BackPressDialog.onBackPressed, which does
		// not call the default cancel.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(true);
		return dialog;
	}

	/**
	 * Every dismissal recreates the host activity, but only when getActivity() is non-null.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		Log.i("LOCATION", "ON_CREATE_7");
		if (getActivity() != null) {
			getActivity().recreate();
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		lastLocation = location;

		if (marker != null) {
			marker.remove();
		}
		// The marker sits at the fix from this update, while the address comes from the best
		// provider's last-known location, which can differ.
		LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.position(latLng);

		LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
		String provider = lm.getBestProvider(new Criteria(), true);
		// Without either location permission the method returns before adding a marker or removing
		// updates.
		if (ContextCompat.checkSelfPermission(requireActivity(), permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(requireActivity(), permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		// A null last-known location skips the address, but the marker is still placed.
		Location l = lm.getLastKnownLocation(provider);
		List<String> providers = lm.getAllProviders();
		if (l != null && providers != null && providers.size() > 0) {
			double lng = l.getLongitude();
			double lat = l.getLatitude();
			Geocoder gcd = new Geocoder(FacebookSdk.getApplicationContext(), Locale.getDefault());
			List<Address> addresses = null;
			try {
				// Asks for at most one address; an IOException leaves the snippet unset.
				addresses = gcd.getFromLocation(lat, lng, 1);
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (addresses != null && addresses.size() > 0) {
				String state = addresses.get(0).getAdminArea();
				String country = addresses.get(0).getCountryName();
				String cityname = addresses.get(0).getSubLocality();
				markerOptions.snippet((latLng) + "," + cityname + "," + state + "," + country);
			}
		}

		marker = map.addMarker(markerOptions);
		CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 17);
		map.animateCamera(update);

		// Updates stop after the first fix, so later movement does not move the marker or camera.
		if (googleApiClient != null) {
			LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient,
					this);
		}
	}

	/**
	 * Updates still requested (no fix yet) would reach this fragment after it is gone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (googleApiClient != null && googleApiClient.isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
			googleApiClient.disconnect();
		}
	}

	/**
	 * Built with the application context. connect is asynchronous: onConnected requests updates
	 * once it succeeds, and failures reach the empty onConnectionFailed.
	 */
	protected synchronized void buildGoogleApiClient() {
		GoogleApiClient.Builder googleAPIBuilder = new GoogleApiClient.Builder(FacebookSdk.getApplicationContext());
		googleAPIBuilder.addConnectionCallbacks(this);
		googleAPIBuilder.addOnConnectionFailedListener(this);
		googleAPIBuilder.addApi(LocationServices.API);
		googleApiClient = googleAPIBuilder.build();
		googleApiClient.connect();
	}

	/**
	 * Returns true when fine location is already granted. Otherwise it requests it with code 99
	 * (both branches make the same request) and returns false; the answer arrives in
	 * onRequestPermissionsResult.
	 */
	public boolean checkLocationPermission() {
		if (ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(),
				permission.ACCESS_FINE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED) {

			if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission.ACCESS_FINE_LOCATION)) {

				requestPermissions(
						new String[]{permission.ACCESS_FINE_LOCATION},
						99);
			} else {
				requestPermissions(
						new String[]{permission.ACCESS_FINE_LOCATION},
						99);
			}
			return false;
		} else {
			return true;
		}
	}

	public void showAlphabetError() {
		Toast.makeText(FacebookSdk.getApplicationContext(), "Enter only alphabets!", Toast.LENGTH_SHORT).show();
	}
}
