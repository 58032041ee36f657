/*
 * Each get() yields a new MapsActivitySubcomponentBuilder created from the held AppComponent2, so
 * every builder is tied to that one component.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.injection.subcomponents.MapsActivitySubcomponent;

import javax.inject.Provider;

class MapsBuilderProvider implements Provider<MapsActivitySubcomponent.Builder> {
  final AppComponent2 component;

  MapsBuilderProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public MapsActivitySubcomponent.Builder get() {
    return component.new MapsActivitySubcomponentBuilder();
  }
}
