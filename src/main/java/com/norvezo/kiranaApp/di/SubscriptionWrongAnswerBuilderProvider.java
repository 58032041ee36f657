/*
 * Supplies WrongAnswerFragment component builders bound to one subscription subcomponent. Every
 * get() returns a new SubscriptionFragmentBuilder created on that instance, so no builder is
 * shared between requests.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent;

import javax.inject.Provider;

class SubscriptionWrongAnswerBuilderProvider implements Provider<WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder> {
  final AppComponent2.SubscriptionSubcomponentImpl component;

  SubscriptionWrongAnswerBuilderProvider(AppComponent2.SubscriptionSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder get() {
    // This WrongAnswerFragment builder is created on a subscription subcomponent, so it draws from
    // that parent's graph.
    return component.new SubscriptionFragmentBuilder();
  }
}
