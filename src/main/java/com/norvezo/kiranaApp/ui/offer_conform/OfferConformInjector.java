package com.norvezo.kiranaApp.ui.offer_conform;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class OfferConformInjector implements e.b_2<OfferConformActivity> {

  public static void injectAndroidInjector(
      OfferConformActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInjector(
      OfferConformActivity instance, e.a.c_2<b.k.a.h_2> androidInjectorProvider) {
    instance.injector = androidInjectorProvider;
  }
}
