/*
 * Supplies WrongAnswerFragment component builders for the offer subcomponent. Each get() creates a
 * new OfferFragmentBuilder on the held instance, so builders are never reused.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent;

import javax.inject.Provider;

class OfferWrongAnswerBuilderProvider implements Provider<WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder> {
  final AppComponent2.OfferSubcomponentImpl component;

  OfferWrongAnswerBuilderProvider(AppComponent2.OfferSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder get() {
    // This WrongAnswerFragment builder is created on an offer subcomponent, so it draws from that
    // parent's graph.
    return component.new OfferFragmentBuilder();
  }
}
