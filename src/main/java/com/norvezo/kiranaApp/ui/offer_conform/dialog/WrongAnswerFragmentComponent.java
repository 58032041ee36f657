/*
 * Dagger injector for WrongAnswerFragment, together with the builder type used to create it.
 */
package com.norvezo.kiranaApp.ui.offer_conform.dialog;

public interface WrongAnswerFragmentComponent extends dagger.android.AndroidInjector<WrongAnswerFragment> {

     abstract class WrongAnswerFragmentComponentBuilder extends dagger.android.AndroidInjector.Builder<WrongAnswerFragment> { }

}
