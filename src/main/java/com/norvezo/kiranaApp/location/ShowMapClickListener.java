/*
 * Click handler that switches the LocationFragment's dialog from its details layout to its map
 * layout. It then starts the location-settings check and, on API 23 and above, the permission
 * check, always in that order.
 */
package com.norvezo.kiranaApp.location;

import android.os.Build;
import android.view.View;

class ShowMapClickListener implements View.OnClickListener {
	final LocationFragment fragment;

	ShowMapClickListener(LocationFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Switches from the details form to the map, and blocks cancelling until a location is
	 * confirmed.
	 */
	@Override
	public void onClick(View v) {
		fragment.binding.detailsLayout.setVisibility(View.GONE);
		fragment.binding.mapLayout.setVisibility(View.VISIBLE);
		fragment.dialog.setCancelable(false);
		fragment.checkLocationSettings(fragment.requireActivity());
		// Runtime permission requests exist only from API 23.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			fragment.checkLocationPermission();
		}
	}
}
