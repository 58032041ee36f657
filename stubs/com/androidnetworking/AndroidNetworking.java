// Stands in for Fast Android Networking's AndroidNetworking (not served); only initialize is called.
package com.androidnetworking;

import android.content.Context;

/**
 * Only keeps the context; the library's initialize also sets up its network client.
 */
public class AndroidNetworking {
    private static Context sContext;

    private AndroidNetworking() {}

    public static void initialize(Context context) {
        sContext = context;
    }
}
