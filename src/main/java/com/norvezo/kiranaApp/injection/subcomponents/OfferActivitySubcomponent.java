/*
 * Declares the injector for OfferActivity; its empty abstract Builder relies entirely on
 * AndroidInjector.Builder for seeding and building.
 */
package com.norvezo.kiranaApp.injection.subcomponents;

import com.norvezo.kiranaApp.ui.offer.OfferActivity;

import dagger.android.AndroidInjector;

public interface OfferActivitySubcomponent extends AndroidInjector<OfferActivity> {
    abstract class Builder extends AndroidInjector.Builder<OfferActivity> {
    }

}
