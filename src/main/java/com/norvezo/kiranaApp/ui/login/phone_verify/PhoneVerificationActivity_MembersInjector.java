/*
 * Writes the injected ViewModelFactory into the activity's package-private field, which
 * getViewModel passes to ViewModelProviders.
 */
package com.norvezo.kiranaApp.ui.login.phone_verify;

import com.norvezo.kiranaApp.ViewModelFactory;

import dagger.MembersInjector;

public final class PhoneVerificationActivity_MembersInjector {

  public static void injectViewModelFactory(PhoneVerificationActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
