/*
 * Turns a successful plan query into SubscriptionPlan objects held in the view model's plans list,
 * then hands that list to the navigator's showPlans. The list is cleared first, so a retry or
 * repeated load replaces the plans instead of adding duplicates.
 */
package com.norvezo.kiranaApp.ui.subscription;

import android.util.Log;

import com.norvezo.kiranaApp.data.model.entity.SubscriptionPlan;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

class PlanLoadSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<QuerySnapshot> {

    final SubscriptionViewModel viewModel;

    PlanLoadSuccessListener(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(QuerySnapshot documentSnapshots) {
        viewModel.plans.clear();
        // An empty result still reaches showPlans below, which hides the loading frame and leaves
        // the list with no rows.
        if (documentSnapshots.isEmpty()) {
            Log.d("@@@@", "onSuccess: No record found");
        } else {
            for (DocumentSnapshot documentSnapshot : documentSnapshots.getDocuments()) {
                Log.d("@@@@", "onSuccess: " + documentSnapshot.getData());
                String id = documentSnapshot.getId();
                String subLabel = (String) documentSnapshot.getData().get("desc");
                long planFee = documentSnapshot.getLong("planF");
                String planKey = (String) documentSnapshot.getData().get("subsT");
                String thumb = (String) documentSnapshot.getData().get("thmb");
                String title = (String) documentSnapshot.getData().get("oTtl");

                // Constructor arguments go in the order id, description, fee, plan key, thumbnail
                // and title.
                viewModel.plans.add(new SubscriptionPlan(id, subLabel, planFee, planKey, thumb, title));
            }
        }
        viewModel.getNavigator().showPlans(viewModel.plans);
    }
}
