/*
 * Sets ProfileActivity's package-private viewModelFactory, which createViewModel reads to build
 * LeaderboardViewModel.
 */
package com.norvezo.kiranaApp.ui.profile;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class ProfileActivityMembersInjector {

  public static void injectViewModelFactory(ProfileActivity instance, ViewModelFactory viewModelFactory) {
   instance.viewModelFactory = viewModelFactory;
  }
}
