package com.norvezo.kiranaApp.ui.offer_detail;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.data.model.entity.Partner;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;
import com.google.firebase.firestore.FirebaseFirestore;

public class OfferDetailViewModel extends BaseViewModel<OfferDetailView> {
    private FirebaseFirestore firestore ;

    public OfferDetailViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        firestore=FirebaseFirestore.getInstance();
    }

    public void loadPartners(java.util.List<Partner> partners) {
        firestore.collection("prtnr").get().addOnSuccessListener(s -> {
            for (com.google.firebase.firestore.DocumentSnapshot d : s.getDocuments()) partners.add(new Partner(d.getData()));
            getNavigator().onPartnersLoaded();
        });
    }
}
