package com.norvezo.kiranaApp.ui.offer_conform;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class OfferConformInjector {

  public static void injectAndroidInjector(
      OfferConformActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInjector(
      OfferConformActivity instance, dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> androidInjectorProvider) {
    instance.injector = androidInjectorProvider;
  }
}
