/*
 * Declares the injector for PhoneVerificationActivity; its empty abstract Builder takes seeding
 * and building from AndroidInjector.Builder, and PhoneVerificationBuilderProvider supplies
 * instances of it.
 */
package com.norvezo.kiranaApp.injection.subcomponents;

import com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationActivity;

import dagger.android.AndroidInjector;

public interface PhoneVerificationActivitySubcomponent extends AndroidInjector<PhoneVerificationActivity> {
    abstract class Builder extends AndroidInjector.Builder<PhoneVerificationActivity> {
    }

}
