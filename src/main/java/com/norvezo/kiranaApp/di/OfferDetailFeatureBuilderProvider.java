/*
 * Provides confirm-subcomponent builders: each get() creates an OfferDetailFragmentBuilder inside
 * the held offer-detail subcomponent, rather than the root component, so it stays bound to that
 * subcomponent.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.ui.offer_detail.confirm.ConfirmSubcomponent;

import javax.inject.Provider;

class OfferDetailFeatureBuilderProvider implements Provider<ConfirmSubcomponent.Builder> {
  final AppComponent2.OfferDetailSubcomponentImpl component;

  OfferDetailFeatureBuilderProvider(AppComponent2.OfferDetailSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ConfirmSubcomponent.Builder get() {
    return component.new OfferDetailFragmentBuilder();
  }
}
