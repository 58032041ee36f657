package com.norvezo.kiranaApp.ui.offer_detail.confirm;

/**
 * Subcomponent type for OfferConfirmFragment. The nested Builder adds no members of its own.
 */
public interface ConfirmSubcomponent extends e.a.b_2<OfferConfirmFragment> {

    abstract class Builder extends e.a.b_2.a_2<OfferConfirmFragment> {
    }

}
