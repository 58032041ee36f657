/*
 * Each get() returns a new PaymentHookSubcomponentBuilder, created as an inner object of the held
 * AppComponent2; no builder is reused between calls to get().
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.injection.subcomponents.PaymentHookActivitySubcomponent;

import javax.inject.Provider;

class PaymentHookBuilderProvider implements Provider<PaymentHookActivitySubcomponent.Builder> {
  final AppComponent2 component;

  PaymentHookBuilderProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public PaymentHookActivitySubcomponent.Builder get() {
    return component.new PaymentHookSubcomponentBuilder();
  }
}
