/*
 * Each get() creates a new LoginSubcomponentBuilder as an inner instance of the stored
 * AppComponent2, so builders are never shared between calls.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.injection.subcomponents.LoginActivitySubcomponent;

import javax.inject.Provider;

class LoginBuilderProvider implements Provider<LoginActivitySubcomponent.Builder> {
  final AppComponent2 component;

  LoginBuilderProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public LoginActivitySubcomponent.Builder get() {
    return component.new LoginSubcomponentBuilder();
  }
}
