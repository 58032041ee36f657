/*
 * Callbacks through which the view model and its Firestore listeners report each lookup and write
 * result to the screen. getCurrentDate supplies the clock used for every query bound and
 * timestamp.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import java.util.Date;

public interface OfferConformView {

  void onPhoneVerified(Boolean userFound);

  void onOfferActivated(Boolean someOfferActivated, Boolean correctOfferActivated);

  void onPartnerChecked(Boolean activatedAtPartner, Boolean isOnlinePayment, long offerAmount);

  Date getCurrentDate();

  void onOfferConfirmed();

  void onPhoneEntered();

  void onCloseRequested();

  void onOfferExpired();

  void error();
}
