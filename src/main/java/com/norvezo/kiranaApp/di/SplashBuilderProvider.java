/*
 * Returns a fresh SplashSubcomponentBuilder from each get(), built as an inner instance of the
 * stored AppComponent2, so it is tied to that component.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.injection.subcomponents.SplashActivitySubcomponent;

import javax.inject.Provider;

class SplashBuilderProvider implements Provider<SplashActivitySubcomponent.Builder> {
  final AppComponent2 component;

  SplashBuilderProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public SplashActivitySubcomponent.Builder get() {
    return component.new SplashSubcomponentBuilder();
  }
}
