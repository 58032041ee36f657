/*
 * Declares the top-level injector that fills an App instance, built after the Application is
 * supplied to its Builder.
 */
package com.norvezo.kiranaApp.di;

import android.app.Application;

import com.norvezo.kiranaApp.App;

public interface AppComponent {
    void inject(App app);

    interface Builder {
        Builder application(Application application);

        AppComponent build();
    }
}
