// Stand-in for com.google.firebase.auth.FirebaseAuthException: why a sign-in or link failed.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    /**
     * The code only prefixes the message; Firebase keeps it apart, for getErrorCode.
     */
    public FirebaseAuthException(String errorCode, String message) { super(errorCode + ": " + message); }
}
