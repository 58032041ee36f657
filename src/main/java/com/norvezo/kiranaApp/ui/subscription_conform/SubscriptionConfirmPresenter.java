/*
 * Drives the confirmation of an offer redemption and the start of a subscription against
 * Firestore. Each method starts one asynchronous read or write and passes the result to a separate
 * listener object that is handed this presenter, so the listener can use the presenter's fields
 * and methods. saveRedemption marks the redeemedOffers document named by redemptionId as
 * confirmed. fetchUserByPhone, checkUserActivity and loadOffer read the users, userActivities and
 * offr collections. createUserSubscription builds a 28-day subscription map and reads the user's
 * userSubscriptions document.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SubscriptionConfirmPresenter extends BaseViewModel<SubscriptionConformView> {

    boolean isLoading = false;
    String phoneNumber = "";
    String userId;
    FirebaseFirestore firestore;
    /**
     * Id of the redeemedOffers document that saveRedemption updates; while it is null that method
     * returns without writing anything.
     */
    String redemptionId;

    public SubscriptionConfirmPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Uses the default Firestore instance for every query in this class.
        firestore = FirebaseFirestore.getInstance();
        isLoading = false;
    }

    /**
     * Only logs the click and delegates to saveRedemption, so a click while redemptionId is null
     * has no effect.
     */
    public void onConfirmClicked(int amt, String phoneNumber, String offerId){
        Log.d("Confirm", "confirm clicked");
        saveRedemption(amt, phoneNumber, offerId);
    }


    /**
     * Tells the navigator first and resets the data manager before querying. The phone must match
     * bscs.phn exactly as stored, and at most one user document is returned.
     */
    public void fetchUserByPhone(String phone, String offerId){
        getNavigator().onPhoneEntered();
        getDataManager().reset();
        firestore.collection("users")
                .whereEqualTo("bscs.phn", phone)
                .limit(1)
                .get()
                .addOnSuccessListener(new UserLookupListener(this, phone, offerId))
                .addOnFailureListener(new PhoneLookupFailureListener(this));

    }

    /**
     * Expects the phone without country code and prepends +91, so "9876543210" is matched as
     * "+919876543210". Both the offer id and the phone must match.
     */
    public void checkUserActivity(String phone, String offerId){
        firestore.collection("userActivities")
                .whereEqualTo("ofr.id", offerId)
                .whereEqualTo("user.phn", "+91"+phone)
                .limit(1)
                .get()
                .addOnSuccessListener(new ActivityUpdateSuccessListener(this))
                .addOnFailureListener(new UserActivityFailureListener(this));

    }

    /**
     * The userId is handed to the success listener so that the offer found can be tied to that
     * user.
     */
    public void loadOffer(String offId, String userId) {
        firestore.collection("offr")
                .document(offId)
                .get()
                .addOnSuccessListener(new PlanFoundListener(this, userId))
                .addOnFailureListener(new PlanActivationFailureListener(this));
    }

    /**
     * Expects an existing offer document; for a missing document getData() returns null, and the
     * map lookups would throw.
     */
    public void createUserSubscription(DocumentSnapshot doc, String userId){
        Map<String, Object> subscription = new HashMap<>();
        subscription.put("id", doc.getId());
        subscription.put("titl", doc.getData().get("oTtl"));
        subscription.put("thmb", doc.getData().get("thmb"));
        // Both plnD and plnR start at 28.
        int PLAN_DAYS = 28;
        subscription.put("plnD", PLAN_DAYS);
        subscription.put("plnR", PLAN_DAYS);
        subscription.put("actA", Calendar.getInstance().getTime());

        // 672 hours is 28 × 24, so expA is 28 days after activation: activation at 10:00 on day 1
        // expires at 10:00 on day 29. actA and expA come from separate clock reads, so they can
        // differ by a few milliseconds.
        int MAX_UTC = 672;
        Calendar expA = Calendar.getInstance();
        expA.add(Calendar.HOUR, MAX_UTC);
        subscription.put("expA", expA.getTime());

        //Add the subscription information
        firestore.collection("userSubscriptions")
                .document(userId)
                .get()
                .addOnSuccessListener(new PlanSaveListener(this, subscription))
                .addOnFailureListener(new ErrorFailureListener(this));

    }


    /**
     * Writes three fields in one update: status "Confirmed", the navigator's current date as cAt,
     * and the bill amount as ofAm.
     */
    public void saveRedemption(int amt, String phone, String offId) {
        //update the current redemption with bill amount and confirmed state
        if(redemptionId == null){
            return;
        }
        //update redeem
        Task<Void> voids = firestore.collection("redeemedOffers")
                .document(redemptionId)
                .<String, Object>update(
                        "ofrS", "Confirmed",
                        "cAt", getNavigator().getCurrentDate(),
                        "ofAm", amt
                );
        // The phone and offer id reach the success listener, so follow-up work can run once the
        // update is stored.
        voids.addOnSuccessListener(new OfferConfirmSuccessListener(this, phone, offId))
                .addOnFailureListener(new OfferConfirmFailureListener(this));

    }
}
