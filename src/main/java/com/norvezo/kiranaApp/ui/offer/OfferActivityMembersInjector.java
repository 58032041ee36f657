package com.norvezo.kiranaApp.ui.offer;

import com.norvezo.kiranaApp.ViewModelFactory;

/**
 * Static helpers that assign injected members directly to the activity's package-visible fields.
 */
public final class OfferActivityMembersInjector implements e.b_2<OfferActivity> {

    public static void injectViewModelFactory(OfferActivity inst, ViewModelFactory viewModelFactory) {
        inst.viewModelFactory = viewModelFactory;
    }

    public static void injectFragmentInjector(OfferActivity instance, e.a.c_2<b.k.a.h_2> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
