/*
 * Starts the three Firestore operations of the confirmation flow: the customer lookup, the write
 * that confirms the redeemed offer, and the update of the customer's activity record. Results
 * arrive in separate listener classes, which call the view or chain further queries. The only
 * state kept here is offerDocId.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

public class OfferConformViewModel extends BaseViewModel<OfferConformView> {

  /**
   * Id of the redeemedOffers document found for this customer and offer.
   * OfferDetailsSuccessListener sets it once the offer is known to be unexpired.
   */
  String offerDocId;
  FirebaseFirestore firestore = FirebaseFirestore.getInstance();

  public OfferConformViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
    super(dataManager, schedulerProvider);
  }

  public void confirmOffer(int amount, String phone, String offerId) {
    // Until that check has succeeded there is no document to confirm, and nothing is written.
    if (offerDocId == null) {
      return;
    }
    com.google.android.gms.tasks.Task<Void> offerTask =
        firestore
            .collection("redeemedOffers")
            .document(offerDocId)
            .update(
                "ofrS", "Confirmed",
                "cAt", getView().getCurrentDate(),
                "ofAm", amount);

    offerTask.addOnSuccessListener(new ConfirmOfferSuccessListener(this, phone, offerId));
    offerTask.addOnFailureListener(new ConfirmOfferFailureListener(this));
  }

  /**
   * Matches the bare ten digits against bscs.phn, whereas the later queries put +91 before the
   * number.
   */
  public void lookupUser(String phone, String offerId) {
    getView().onPhoneEntered();
    com.google.android.gms.tasks.Task<QuerySnapshot> userTask =
        firestore
            .collection("users")
            .whereEqualTo("bscs.phn", phone)
            .limit(1L)
            .get();

    userTask.addOnSuccessListener(new UserLookupSuccessListener(this, phone, offerId));
    userTask.addOnFailureListener(new UserLookupFailureListener(this));
  }

  public void updateUserActivity(String phone, String offerId) {
    com.google.android.gms.tasks.Task<QuerySnapshot> actTask =
        firestore
            .collection("userActivities")
            .whereEqualTo("ofr.id", offerId)
            .whereEqualTo("user.phn", "+91" + phone)
            .limit(1L)
            .get();
    actTask.addOnSuccessListener(new ActivityUpdateSuccessListener(this));
    actTask.addOnFailureListener(new ActivityUpdateFailureListener(this));
  }
}
