/*
 * Supplies WrongAnswerFragment component builders bound to one offer-conform subcomponent. Every
 * get() returns a new builder, so no builder state is shared between requests.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent;

import javax.inject.Provider;

class OfferConformWrongAnswerBuilderProvider implements Provider<WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder> {
  /**
   * The inner-class creation in get() needs this enclosing instance, so it must be non-null before
   * get() is called.
   */
  final AppComponent2.OfferConformSubcomponentImpl component;

  OfferConformWrongAnswerBuilderProvider(AppComponent2.OfferConformSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder get() {
    // This WrongAnswerFragment builder is created on an offer-conform subcomponent, so it draws
    // from that parent's graph.
    return component.new OfferConformFragmentBuilder();
  }
}
