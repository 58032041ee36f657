/*
 * Returns a new FeedSubcomponentBuilder on every get(), created as an inner object of the held
 * AppComponent2 and so bound to that component.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.injection.subcomponents.FeedActivitySubcomponent;

import javax.inject.Provider;

class FeedBuilderProvider implements Provider<FeedActivitySubcomponent.Builder> {
  final AppComponent2 component;

  FeedBuilderProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public FeedActivitySubcomponent.Builder get() {
    return component.new FeedSubcomponentBuilder();
  }
}
