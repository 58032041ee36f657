/*
 * Sets the fragment's viewModelFactory field, which onCreateView reads after injection to build
 * LocationViewModel.
 */
package com.norvezo.kiranaApp.location;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class LocationFragmentMembersInjector {
	public static void injectViewModelFactory(LocationFragment locationFragment, ViewModelFactory viewModelFactory) {
		locationFragment.viewModelFactory = viewModelFactory;
	}
}
