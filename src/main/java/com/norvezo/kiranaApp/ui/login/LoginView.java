/*
 * Operations the login screen implements; LoginPresenter reaches the sign-in, phone lookup, OTP
 * and success ones through getView().
 */
package com.norvezo.kiranaApp.ui.login;

import java.util.Map;

public interface LoginView {
    void  onLoginSuccess();
    void verifyOtp();
    void signInWithFacebook();
    void signInWithGoogle();
    void lookUpPhoneNumber();
    void startAccountMerge();
    void onBasicDetailsSubmitted(Map<String, Object> userMap, final com.google.firebase.auth.FirebaseUser user);
}
