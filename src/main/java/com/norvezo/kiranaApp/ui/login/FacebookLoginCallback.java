/*
 * Receives the outcome of a Facebook login. On success it stores the access token on the login
 * activity and asks the activity to request the user's email with that token. Cancellation and
 * errors only show a short toast, and errors are also logged.
 */
package com.norvezo.kiranaApp.ui.login;

import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import logging.util.Logger;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    final LoginActivity activity;
    FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        activity.facebookAccessToken = loginResult.getAccessToken();
        activity.requestFacebookEmail(activity.facebookAccessToken);
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity.getApplicationContext(), "Facebook Authentication Cancelled!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(FacebookException e) {
        Toast.makeText(activity.getApplicationContext(), "Error Occurred!", Toast.LENGTH_SHORT).show();
        Logger.log(e);
    }
}
