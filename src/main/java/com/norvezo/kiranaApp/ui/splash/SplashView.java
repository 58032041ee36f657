/*
 * Navigation and device-saved callbacks that SplashViewModel and its listeners call.
 */
package com.norvezo.kiranaApp.ui.splash;

public interface SplashView {
    void goToOffer();
    void goToLogin();
    void markDeviceSaved();
}
