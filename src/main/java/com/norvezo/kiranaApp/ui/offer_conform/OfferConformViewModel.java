package com.norvezo.kiranaApp.ui.offer_conform;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

public class OfferConformViewModel extends BaseViewModel<OfferConformView> {

  String offerDocId;
  FirebaseFirestore firestore = FirebaseFirestore.getInstance();

  public OfferConformViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
    super(dataManager, schedulerProvider);
  }

  public void confirmOffer(int amount, String phone, String offerId) {
    if (offerDocId == null) {
      return;
    }
    d.d.a.b.j.h_2<Void> offerTask =
        firestore
            .a("redeemedOffers")
            .b(offerDocId)
            .update(
                "ofrS", "Confirmed",
                "cAt", getView().getCurrentDate(),
                "ofAm", amount);

    offerTask.a(new ConfirmOfferSuccessListener(this, phone, offerId));
    offerTask.a(new ConfirmOfferFailureListener(this));
  }

  public void lookupUser(String phone, String offerId) {
    getView().onPhoneEntered();
    getDataManager().getMerchantId();
    d.d.a.b.j.h_2<QuerySnapshot> userTask =
        firestore
            .a("users")
            .b("bscs.phn", phone)
            .a(1L)
            .a();

    userTask.a(new UserLookupSuccessListener(this, phone, offerId));
    userTask.a(new UserLookupFailureListener(this));
  }

  public void updateUserActivity(String phone, String offerId) {
    d.d.a.b.j.h_2<QuerySnapshot> actTask =
        firestore
            .a("userActivities")
            .b("ofr.id", offerId)
            .b("user.phn", "+91" + phone)
            .a(1L)
            .a();
    actTask.a(new ActivityUpdateSuccessListener(this));
    actTask.a(new ActivityUpdateFailureListener(this));
  }
}
