/*
 * Confirm-button handler that leaves the map view for the details view only once a point has been
 * picked, judged by the latitude and longitude fields that MapClickListener fills.
 */
package com.norvezo.kiranaApp.location;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.facebook.FacebookSdk;

class LocationCheckClickListener implements View.OnClickListener {
	final LocationFragment fragment;

	LocationCheckClickListener(LocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// A point counts as missing only when both fields are empty; MapClickListener writes both
		// on each tap.
		if (TextUtils.isEmpty(fragment.binding.latitudeText.getText().toString()) && TextUtils.isEmpty(fragment.binding.longitudeText.getText().toString())) {
			Toast.makeText(FacebookSdk.getApplicationContext(), "Select Shop location on Map", Toast.LENGTH_SHORT).show();
		} else {
			fragment.binding.detailsLayout.setVisibility(View.VISIBLE);
			fragment.binding.mapLayout.setVisibility(View.GONE);
			fragment.dialog.setCancelable(true);
		}
	}
}
