package com.norvezo.kiranaApp.di.module;

/**
 * The module instance AppComponent2's builder creates; each provider below takes it.
 */
public class ServiceModule {
}
