/*
 * Static setters that write the view-model factory and fragment injector into the activity's
 * package-visible fields. Both must be set before createViewModel or supportFragmentInjector is
 * used.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class OfferConformInjector {

  public static void injectViewModelFactory(
      OfferConformActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentInjector(
      OfferConformActivity instance, dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector) {
    instance.injector = fragmentInjector;
  }
}
