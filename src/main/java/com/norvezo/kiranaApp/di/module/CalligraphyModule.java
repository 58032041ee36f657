/*
 * Supplies the Calligraphy font configuration; each get() builds a new CalligraphyConfig whose
 * default font path is relative to the app's assets.
 */
package com.norvezo.kiranaApp.di.module;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class CalligraphyModule {

    // The font the app ships in assets/fonts (LocationFragment reads the same file).
    public static Provider<CalligraphyConfig> provideCalligraphyConfig(ServiceModule module) {
        return () -> new CalligraphyConfig.Builder().setDefaultFontPath("fonts/BebasKai-Regular.otf").build();
    }
}
