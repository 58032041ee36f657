/*
 * Assigns PaymentHookActivity's package-private viewModelFactory, which createViewModel reads to
 * build the view model.
 */
package com.norvezo.kiranaApp.ui.payments;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class PaymentHookActivityMembersInjector {

    public static void injectViewModelFactory(PaymentHookActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
