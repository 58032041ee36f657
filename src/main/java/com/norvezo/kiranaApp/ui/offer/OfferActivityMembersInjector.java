/*
 * Static setters that write the view model factory and the fragment injector into an
 * OfferActivity's fields; they must run before the activity reads either field.
 */
package com.norvezo.kiranaApp.ui.offer;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class OfferActivityMembersInjector {

    public static void injectViewModelFactory(OfferActivity inst, ViewModelFactory viewModelFactory) {
        inst.viewModelFactory = viewModelFactory;
    }

    public static void injectFragmentInjector(OfferActivity instance, dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
