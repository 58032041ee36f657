package com.norvezo.kiranaApp.ui.offer_detail;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class OfferDetailActivity_MembersInjector implements e.b_2<OfferDetailActivity> {

    public static void injectViewModelFactory(OfferDetailActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }



    public static void injectFragmentInjector(OfferDetailActivity instance, e.a.c_2<b.k.a.h_2> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
