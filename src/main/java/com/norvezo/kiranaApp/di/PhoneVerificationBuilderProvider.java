/*
 * Hands out a fresh PhoneVerificationSubcomponentBuilder per get(), created from the stored
 * AppComponent2, so each builder is an inner instance bound to that specific component object.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.injection.subcomponents.PhoneVerificationActivitySubcomponent;

import javax.inject.Provider;

class PhoneVerificationBuilderProvider implements Provider<PhoneVerificationActivitySubcomponent.Builder> {
  final AppComponent2 component;

  PhoneVerificationBuilderProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public PhoneVerificationActivitySubcomponent.Builder get() {
    return component.new PhoneVerificationSubcomponentBuilder();
  }
}
