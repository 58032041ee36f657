/*
 * Declares the injector for LoginActivity; the empty abstract Builder gets all its behaviour from
 * AndroidInjector.Builder.
 */
package com.norvezo.kiranaApp.injection.subcomponents;

import com.norvezo.kiranaApp.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }

}
