/*
 * Hands out VideosFragmentComponent builders tied to a single offer subcomponent; each get()
 * creates a fresh inner-class builder on that instance, so no builder is reused.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.ui.subscription_conform.videos.VideosFragmentComponent;

import javax.inject.Provider;

class OfferVideosBuilderProvider implements Provider<VideosFragmentComponent.Builder> {
  final AppComponent2.OfferSubcomponentImpl component;

  OfferVideosBuilderProvider(AppComponent2.OfferSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public VideosFragmentComponent.Builder get() {
    // OfferActivity hosts the topic list whose taps open VideosFragment.
    return component.new OfferVideosBuilder();
  }
}
