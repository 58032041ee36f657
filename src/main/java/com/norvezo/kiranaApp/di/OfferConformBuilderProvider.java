/*
 * On each get(), creates a new OfferConformSubcomponentBuilder from the held AppComponent2;
 * builders are not cached, so callers never share one instance.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.injection.subcomponents.OfferConformActivitySubcomponent;

import javax.inject.Provider;

class OfferConformBuilderProvider implements Provider<OfferConformActivitySubcomponent.Builder> {
  final AppComponent2 component;

  OfferConformBuilderProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public OfferConformActivitySubcomponent.Builder get() {
    return component.new OfferConformSubcomponentBuilder();
  }
}
