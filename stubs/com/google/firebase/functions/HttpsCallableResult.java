// Stand-in for Cloud Functions' HttpsCallableResult (com.google.firebase.functions.HttpsCallableResult).
package com.google.firebase.functions;

public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) { this.data = data; }

    public Object getData() { return data; }
}
