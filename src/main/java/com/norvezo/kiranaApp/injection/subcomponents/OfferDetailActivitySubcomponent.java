/*
 * Declares the injector for OfferDetailActivity, whose empty abstract Builder inherits its seed
 * and build steps from AndroidInjector.Builder.
 */
package com.norvezo.kiranaApp.injection.subcomponents;

import com.norvezo.kiranaApp.ui.offer_detail.OfferDetailActivity;

import dagger.android.AndroidInjector;

public interface OfferDetailActivitySubcomponent extends AndroidInjector<OfferDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<OfferDetailActivity> {
    }

}
