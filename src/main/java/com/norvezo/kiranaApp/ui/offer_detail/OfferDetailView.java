/*
 * Operations the offer detail screen exposes to its view model as its navigator.
 */
package com.norvezo.kiranaApp.ui.offer_detail;

import com.norvezo.kiranaApp.data.model.entity.Partner;

public interface OfferDetailView {
    void redeemOffer(Partner partner);
    void startPaymentActivity();
    void onPartnersLoaded();
}
