/*
 * Supplies the subscription-confirm activity's builder: every get() creates a new
 * SubscriptionConformSubcomponentBuilder as an inner instance of the stored AppComponent2, so
 * nothing is cached between calls.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.injection.subcomponents.SubscriptionConformActivitySubcomponent;

import javax.inject.Provider;

class SubscriptionConformBuilderProvider implements Provider<SubscriptionConformActivitySubcomponent.Builder> {
  final AppComponent2 component;

  SubscriptionConformBuilderProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public SubscriptionConformActivitySubcomponent.Builder get() {
    return component.new SubscriptionConformSubcomponentBuilder();
  }
}
