// Stand-in for the Facebook SDK's FacebookSdk (facebook-core): holds the application context; like the SDK's
// start-up provider it initialises itself from the running application when first asked.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {}

    public static synchronized void sdkInitialize(Context context) {
        // Only keeps the application context; the SDK's sdkInitialize also loads app settings from
        // the manifest.
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                sdkInitialize((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException | NullPointerException e) {
                throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
            }
        }
        return applicationContext;
    }
}
