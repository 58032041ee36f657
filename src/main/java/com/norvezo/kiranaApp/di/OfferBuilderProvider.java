/*
 * Returns a fresh OfferSubcomponentBuilder per get(), built as an inner instance of the stored
 * AppComponent2 and bound to that component.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.injection.subcomponents.OfferActivitySubcomponent;

import javax.inject.Provider;

class OfferBuilderProvider implements Provider<OfferActivitySubcomponent.Builder> {
  final AppComponent2 component;

  OfferBuilderProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public OfferActivitySubcomponent.Builder get() {
    return component.new OfferSubcomponentBuilder();
  }
}
