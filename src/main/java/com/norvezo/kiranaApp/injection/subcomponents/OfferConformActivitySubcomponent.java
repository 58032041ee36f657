/*
 * Declares the injector for OfferConformActivity; the abstract Builder adds nothing and takes
 * seeding and building from AndroidInjector.Builder.
 */
package com.norvezo.kiranaApp.injection.subcomponents;

import com.norvezo.kiranaApp.ui.offer_conform.OfferConformActivity;

import dagger.android.AndroidInjector;

public interface OfferConformActivitySubcomponent extends AndroidInjector<OfferConformActivity> {
    abstract class Builder extends AndroidInjector.Builder<OfferConformActivity> {
    }

}
