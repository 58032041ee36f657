/*
 * Provides conflict-subcomponent builders: each get() creates a LoginDialogBuilder inside the held
 * login subcomponent, so the builder is bound to that login subcomponent instance.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.ui.login.conflict.ConflictSubcomponent;

import javax.inject.Provider;

class LoginFeatureBuilderProvider implements Provider<ConflictSubcomponent.Builder> {
  final AppComponent2.LoginSubcomponentImpl component;

  LoginFeatureBuilderProvider(AppComponent2.LoginSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ConflictSubcomponent.Builder get() {
    return component.new LoginDialogBuilder();
  }
}
