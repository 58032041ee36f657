/*
 * Dagger Android injector for OfferConfirmFragment, with the builder Dagger uses to create it.
 */
package com.norvezo.kiranaApp.ui.offer_detail.confirm;

public interface ConfirmSubcomponent extends dagger.android.AndroidInjector<OfferConfirmFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<OfferConfirmFragment> {
    }

}
