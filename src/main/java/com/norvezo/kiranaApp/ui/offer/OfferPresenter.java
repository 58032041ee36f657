/*
 * View model for the offer screen that starts two independent Firestore queries and reports their
 * results to the OfferView through listener classes. loadOffers filters the offr collection by the
 * data manager's plan id and offer type, ordered by aAt. On success the offers list is filled, and
 * on failure showLoadError is called. fetchUpdateConfig reads live update-config documents and
 * passes an app version to showAppVersion.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.util.Log;

import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.data.model.db.Offer;
import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the offer list and the app update config from Firestore for the offer screen.
 */
public class OfferPresenter extends BaseViewModel<OfferView> {

    private FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    /**
     * Only OfferListSuccessListener fills this list, clearing it on each successful load, and it
     * passes this same instance to showOffers.
     */
    List<Offer> offers = new ArrayList<>();

    public OfferPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void fetchUpdateConfig() {
        Log.d("version_codee", "calleddd");
        firestore.collection("prtnr_app_update_config")
                .whereEqualTo("live", true)
                .get()
                .addOnSuccessListener(new VersionCheckSuccessListener(this));
    }

    /**
     * Load offers associated with the plan of the current user
     */
    public void loadOffers() {
        String planId = getDataManager().getPlanId();
        firestore.collection("offr")
                .whereArrayContains("plst", planId)
                .whereEqualTo("ofrT", "commercial_offer")
                .orderBy("aAt")
                .get()
                .addOnSuccessListener(new OfferListSuccessListener(this))
                .addOnFailureListener(new OfferLoadFailureListener(this));
    }


}
