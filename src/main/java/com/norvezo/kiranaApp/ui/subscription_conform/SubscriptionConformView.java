/*
 * Callbacks that the Firestore listeners in this package use to drive the screen, plus
 * getCurrentDate, which supplies the time used in queries and updates.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import java.util.Date;

public interface SubscriptionConformView {
    void onPhoneVerified(Boolean phoneFound);

    void onOfferActivated(Boolean offerFound, Boolean subscriptionIdMatches);

    void onPartnerOfferActivated(Boolean activated, Boolean isOnlinePayment);

    void error();

    Date getCurrentDate();

    void showOrderConfirmation();

    void onPhoneEntered();

    void onSubscriptionExpired();
}
