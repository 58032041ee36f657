/*
 * Supplies a fresh location-component builder on each get() by creating LoginInjectorBuilder as an
 * inner instance of the held login subcomponent, tying each builder to that instance.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.location.LocationComponent;

import javax.inject.Provider;

class FeatureBuilderProvider implements Provider<LocationComponent.Builder> {
  final AppComponent2.LoginSubcomponentImpl component;

  FeatureBuilderProvider(AppComponent2.LoginSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public LocationComponent.Builder get() {
    return component.new LoginInjectorBuilder();
  }
}
