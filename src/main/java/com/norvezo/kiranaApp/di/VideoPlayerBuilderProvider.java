/*
 * Creates a new VideoPlayerSubcomponentBuilder on each get(), as an inner instance of the held
 * AppComponent2, so every returned builder is bound to that component.
 */
package com.norvezo.kiranaApp.di;

import com.norvezo.kiranaApp.injection.subcomponents.VideoPlayerActivitySubcomponent;

import javax.inject.Provider;

class VideoPlayerBuilderProvider implements Provider<VideoPlayerActivitySubcomponent.Builder> {
  final AppComponent2 component;

  VideoPlayerBuilderProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public VideoPlayerActivitySubcomponent.Builder get() {
    return component.new VideoPlayerSubcomponentBuilder();
  }
}
