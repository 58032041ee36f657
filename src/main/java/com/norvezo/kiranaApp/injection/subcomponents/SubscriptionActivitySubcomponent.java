/*
 * Declares the injector for SubscriptionActivity; the empty abstract Builder inherits its
 * behaviour from AndroidInjector.Builder and is supplied by SubscriptionBuilderProvider.
 */
package com.norvezo.kiranaApp.injection.subcomponents;

import com.norvezo.kiranaApp.ui.subscription.SubscriptionActivity;

import dagger.android.AndroidInjector;

public interface SubscriptionActivitySubcomponent extends AndroidInjector<SubscriptionActivity> {
    abstract class Builder extends AndroidInjector.Builder<SubscriptionActivity> {
    }

}
