/*
 * Assigns the activity's package-private viewModelFactory and fragmentInjector fields;
 * createViewModel reads the first, and supportFragmentInjector returns the second.
 */
package com.norvezo.kiranaApp.ui.offer_detail;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class OfferDetailActivity_MembersInjector {

    public static void injectViewModelFactory(OfferDetailActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }



    public static void injectFragmentInjector(OfferDetailActivity instance, dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
