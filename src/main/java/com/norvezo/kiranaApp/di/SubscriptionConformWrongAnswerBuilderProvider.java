/*
 * Supplies WrongAnswerFragment component builders bound to one subscription-conform subcomponent;
 * each get() makes a fresh builder.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent;

import javax.inject.Provider;

class SubscriptionConformWrongAnswerBuilderProvider implements Provider<WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder> {
  /**
   * The inner-class creation in get() needs this enclosing instance, so it must be set before any
   * get() call.
   */
  final AppComponent2.SubscriptionConformSubcomponentImpl component;

  SubscriptionConformWrongAnswerBuilderProvider(AppComponent2.SubscriptionConformSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder get() {
    // This WrongAnswerFragment builder is created on a subscription-conform subcomponent, so it
    // draws from that parent's graph.
    return component.new SubscriptionConformFragmentBuilder();
  }
}
