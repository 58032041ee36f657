/*
 * Global-layout listener that repaints the spinner's selected item text white after each layout
 * pass.
 */
package com.norvezo.kiranaApp.location;

import android.graphics.Color;
import android.view.ViewTreeObserver;
import android.widget.Spinner;
import android.widget.TextView;

class SpinnerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final LocationFragment fragment;
	final Spinner spinner;

	SpinnerLayoutListener(LocationFragment fragment, Spinner spinner) {
		this.fragment = fragment;
		this.spinner = spinner;
	}

	/**
	 * Runs after every layout pass, so a newly selected item view is recoloured as well.
	 */
	@Override
	public void onGlobalLayout() {
		((TextView) spinner.getSelectedView()).setTextColor(Color.WHITE);
	}
}
