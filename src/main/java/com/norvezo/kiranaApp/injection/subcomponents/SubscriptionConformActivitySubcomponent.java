/*
 * Declares the injector for SubscriptionConformActivity; its empty abstract Builder inherits
 * seeding and building from AndroidInjector.Builder and is the type that
 * SubscriptionConformBuilderProvider returns.
 */
package com.norvezo.kiranaApp.injection.subcomponents;

import com.norvezo.kiranaApp.ui.subscription_conform.SubscriptionConformActivity;

import dagger.android.AndroidInjector;

public interface SubscriptionConformActivitySubcomponent extends AndroidInjector<SubscriptionConformActivity> {
    abstract class Builder extends AndroidInjector.Builder<SubscriptionConformActivity> {
    }

}
