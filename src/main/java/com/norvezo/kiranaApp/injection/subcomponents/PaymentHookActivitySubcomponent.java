/*
 * Declares the injector for PaymentHookActivity; its abstract Builder is empty, so seeding and
 * building come wholly from AndroidInjector.Builder.
 */
package com.norvezo.kiranaApp.injection.subcomponents;

import com.norvezo.kiranaApp.ui.payments.PaymentHookActivity;

import dagger.android.AndroidInjector;

public interface PaymentHookActivitySubcomponent extends AndroidInjector<PaymentHookActivity> {
    abstract class Builder extends AndroidInjector.Builder<PaymentHookActivity> {
    }

}
