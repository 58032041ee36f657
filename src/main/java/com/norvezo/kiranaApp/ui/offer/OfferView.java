/*
 * Screen callbacks that the offer presenter's Firestore listeners call with results or a load
 * error.
 */
package com.norvezo.kiranaApp.ui.offer;

import com.norvezo.kiranaApp.data.model.db.Offer;

import java.util.List;

public interface OfferView  {
    void showOffers(List<Offer> offers);
    void showAppVersion(String version);
    void showLoadError();
}
