/*
 * Sets a LoginActivity's view model factory and fragment injector by direct field assignment; each
 * static method sets only its one field.
 */
package com.norvezo.kiranaApp.ui.login;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class LoginActivityInjector {
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProvider(LoginActivity instance,
      dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> provider) {
    instance.provider = provider;
  }
}
