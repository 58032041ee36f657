/*
 * Static helper that sets the view model factory on a FeedActivity; it must run before
 * createViewModel reads the factory.
 */
package com.norvezo.kiranaApp.ui.feed;

import com.norvezo.kiranaApp.ViewModelFactory;

import dagger.MembersInjector;

public final class FeedActivityInjector {
  public static void injectViewModelFactory(FeedActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
