// Stand-in for com.google.firebase.FirebaseException (Firebase common): base of the stand-ins' errors.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) { super(message); }
}
