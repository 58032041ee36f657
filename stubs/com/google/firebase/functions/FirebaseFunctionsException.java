// Stand-in for com.google.firebase.functions.FirebaseFunctionsException: why a callable failed.
package com.google.firebase.functions;

import com.google.firebase.FirebaseException;

public class FirebaseFunctionsException extends FirebaseException {
    /**
     * Only three codes exist here, while the Functions SDK's Code enum has many more, such as
     * UNAUTHENTICATED and INTERNAL.
     */
    public enum Code { INVALID_ARGUMENT, NOT_FOUND, UNAVAILABLE }

    private final Code code;
    private final Object details;

    FirebaseFunctionsException(String message, Code code, Object details) { super(message); this.code = code; this.details = details; }

    public Code getCode() { return code; }

    public Object getDetails() { return details; }
}
