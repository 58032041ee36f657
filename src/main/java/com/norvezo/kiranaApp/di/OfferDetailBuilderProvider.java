/*
 * Creates a new OfferDetailSubcomponentBuilder on every get(), as an inner instance of the stored
 * AppComponent2, so each builder is bound to that component.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.injection.subcomponents.OfferDetailActivitySubcomponent;

import javax.inject.Provider;

class OfferDetailBuilderProvider implements Provider<OfferDetailActivitySubcomponent.Builder> {
  final AppComponent2 component;

  OfferDetailBuilderProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public OfferDetailActivitySubcomponent.Builder get() {
    return component.new OfferDetailSubcomponentBuilder();
  }
}
