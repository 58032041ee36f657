/*
 * Holds the plans loaded for the current user and starts their Firestore query. Results come back
 * through PlanLoadSuccessListener and PlanLoadFailureListener, which fill plans and call the
 * navigator.
 */
package com.norvezo.kiranaApp.ui.subscription;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.data.model.entity.SubscriptionPlan;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionViewModel extends BaseViewModel<SubscriptionView> {

    /**
     * Package-private so PlanLoadSuccessListener can refill it; the activity copies from this list
     * rather than sharing it.
     */
    List<SubscriptionPlan> plans = new ArrayList<>();
    private List<SubscriptionPlan> pendingPlans = new ArrayList<>();
    private FirebaseFirestore db;

    public SubscriptionViewModel(DataManager manager, SchedulerProvider schedulerProvider) {
        super(manager, schedulerProvider);
        db = FirebaseFirestore.getInstance();
    }


    public void loadPlans() {
        String planKey = getDataManager().getCurrentUserPlanKey();

        // Matches documents in offr with act true and ofrT "subscription" whose plst array
        // contains the user's plan key, ordered by aAt. Each call registers a new pair of
        // listeners on a new task.
        com.google.android.gms.tasks.Task<QuerySnapshot> query = db.collection("offr").whereEqualTo("act", true).whereEqualTo("ofrT", "subscription").whereArrayContains("plst", planKey).orderBy("aAt").get();
        query.addOnSuccessListener(new PlanLoadSuccessListener(this));

        query.addOnFailureListener(new PlanLoadFailureListener(this));
    }
}
