/*
 * Declares the injector for ProfileActivity, with an empty abstract Builder whose seeding and
 * building come from AndroidInjector.Builder.
 */
package com.norvezo.kiranaApp.injection.subcomponents;

import com.norvezo.kiranaApp.ui.profile.ProfileActivity;

import dagger.android.AndroidInjector;

public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {
    }

}
