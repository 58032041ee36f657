// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException: why a store operation failed.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/**
 * Only three codes exist here, while Firestore's Code enum has many more, such as
 * PERMISSION_DENIED and ALREADY_EXISTS.
 */
public class FirebaseFirestoreException extends FirebaseException {
    public enum Code { INVALID_ARGUMENT, NOT_FOUND, UNAVAILABLE }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) { super(message); this.code = code; }

    public Code getCode() { return code; }
}
