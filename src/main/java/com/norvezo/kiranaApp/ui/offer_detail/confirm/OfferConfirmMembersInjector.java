/*
 * Sets OfferConfirmFragment's package-private viewModelFactory field, which onCreateView needs for
 * the view model lookup.
 */
package com.norvezo.kiranaApp.ui.offer_detail.confirm;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class OfferConfirmMembersInjector {

  public static void injectViewModelFactory(OfferConfirmFragment instance, ViewModelFactory viewModelFactory) {
   instance.viewModelFactory = viewModelFactory;
  }
}
