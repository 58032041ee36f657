/*
 * Each get() constructs a new SubscriptionSubcomponentBuilder from the held AppComponent2; because
 * it is an inner instance, it is bound to that component.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.injection.subcomponents.SubscriptionActivitySubcomponent;

import javax.inject.Provider;

class SubscriptionBuilderProvider implements Provider<SubscriptionActivitySubcomponent.Builder> {
  final AppComponent2 component;

  SubscriptionBuilderProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public SubscriptionActivitySubcomponent.Builder get() {
    return component.new SubscriptionSubcomponentBuilder();
  }
}
