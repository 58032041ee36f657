/*
 * Writes the injected ViewModelFactory into the fragment's package-private field, which
 * onCreateView then passes to ViewModelProviders.
 */
package com.norvezo.kiranaApp.ui.login.conflict;

import com.norvezo.kiranaApp.ViewModelFactory;

import dagger.MembersInjector;

public final class ConflictDialogFragment_MembersInjector {

  public static void injectViewModelFactory(ConflictDialogFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
