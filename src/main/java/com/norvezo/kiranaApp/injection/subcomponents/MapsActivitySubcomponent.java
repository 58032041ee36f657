/*
 * Declares the injector for MapsActivity, with an empty abstract Builder that inherits everything
 * from AndroidInjector.Builder.
 */
package com.norvezo.kiranaApp.injection.subcomponents;

import com.norvezo.kiranaApp.ui.map.MapsActivity;

import dagger.android.AndroidInjector;

public interface MapsActivitySubcomponent extends AndroidInjector<MapsActivity> {
    abstract class Builder extends AndroidInjector.Builder<MapsActivity> {
    }

}
