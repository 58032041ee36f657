/*
 * Loads partner stores for the offer detail screen from the Firestore collection prtnr.
 */
package com.norvezo.kiranaApp.ui.offer_detail;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.data.model.entity.Partner;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

public class OfferDetailViewModel extends BaseViewModel<OfferDetailView> {
    private FirebaseFirestore firestore ;

    public OfferDetailViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        firestore=FirebaseFirestore.getInstance();
    }

    public void loadPartners(List<Partner> partners) {
        // A single get of the whole collection; on success, PartnersLoadListener receives this
        // view model and the caller's list, and this method registers nothing for failure.
        firestore.collection("prtnr").get().addOnSuccessListener(new PartnersLoadListener(this, partners));
    }
}
