/*
 * Assigns the fragment's package-private viewModelFactory field directly, which is why that field
 * cannot be private.
 */
package com.norvezo.kiranaApp.ui.offer_conform.dialog;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class WrongAnswerFragment_MembersInjector {

    public static void injectViewModelFactory(WrongAnswerFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
