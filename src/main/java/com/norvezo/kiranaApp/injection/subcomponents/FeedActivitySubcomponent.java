/*
 * Declares the injector for FeedActivity; its empty abstract Builder inherits seeding and build
 * from AndroidInjector.Builder.
 */
package com.norvezo.kiranaApp.injection.subcomponents;

import com.norvezo.kiranaApp.ui.feed.FeedActivity;

import dagger.android.AndroidInjector;

public interface FeedActivitySubcomponent extends AndroidInjector<FeedActivity> {
    abstract class Builder extends AndroidInjector.Builder<FeedActivity> {
    }

}
