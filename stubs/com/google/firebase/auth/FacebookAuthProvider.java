// Stand-in for Firebase Auth's FacebookAuthProvider (com.google.firebase.auth.FacebookAuthProvider).
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) { return new AuthCredential(PROVIDER_ID, accessToken); }
}
