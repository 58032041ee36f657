/*
 * Posted with a delay by goToLogin; opens the login screen and finishes the splash activity so
 * Back does not return to it.
 */
package com.norvezo.kiranaApp.ui.splash;

import android.content.Intent;

import com.norvezo.kiranaApp.ui.login.LoginActivity;

class LoginNavigationTask implements Runnable {
    final SplashActivity activity;

    LoginNavigationTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent loginIntent = LoginActivity.newIntent(activity);
        activity.startActivity(loginIntent);
        activity.finish();
    }
}
