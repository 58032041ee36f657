/*
 * Dialog whose Back key moves the location form back one step by reading and switching the
 * fragment's details and map layouts.
 */
package com.norvezo.kiranaApp.location;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

class BackPressDialog extends Dialog {
	final LocationFragment fragment;

	BackPressDialog(LocationFragment fragment, Context context, int theme) {
		super(context, theme);
		this.fragment = fragment;
	}

	@Override
	public void onBackPressed() {
		Log.i("LOCATION", "ON_BACK_PRESS");
		// Back never reaches Dialog's default handling: from the details view it calls the
		// fragment's onDismiss directly, and from the map view it returns to details.
		if (fragment.binding.detailsLayout.getVisibility() == View.VISIBLE) {
			fragment.onDismiss(fragment.dialog);
		}
		if (fragment.binding.mapLayout.getVisibility() == View.VISIBLE) {
			fragment.binding.detailsLayout.setVisibility(View.VISIBLE);
			fragment.binding.mapLayout.setVisibility(View.GONE);
			fragment.dialog.setCancelable(true);
		}
	}
}
