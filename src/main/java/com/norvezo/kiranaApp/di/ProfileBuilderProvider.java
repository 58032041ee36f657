/*
 * Every get() creates a new ProfileSubcomponentBuilder as an inner instance of the held
 * AppComponent2; builders are neither cached nor shared between calls.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.injection.subcomponents.ProfileActivitySubcomponent;

import javax.inject.Provider;

class ProfileBuilderProvider implements Provider<ProfileActivitySubcomponent.Builder> {
  final AppComponent2 component;

  ProfileBuilderProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public ProfileActivitySubcomponent.Builder get() {
    return component.new ProfileSubcomponentBuilder();
  }
}
