package com.norvezo.kiranaApp.ui.subscription;

import android.util.Log;

import com.norvezo.kiranaApp.data.model.entity.SubscriptionPlan;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Turns each returned document into a SubscriptionPlan and passes the full list to the screen.
 */
class PlanLoadSuccessListener implements d.d.a.b.j.e_2<QuerySnapshot> {

    final SubscriptionViewModel viewModel;

    PlanLoadSuccessListener(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(QuerySnapshot documentSnapshots) {
        // An empty result still reaches showPlans below, so the loading frame is hidden.
        if (documentSnapshots.isEmpty()) {
            Log.d("@@@@", "onSuccess: No record found");
        } else {
            for (DocumentSnapshot documentSnapshot : documentSnapshots.a()) {
                Log.d("@@@@", "onSuccess: " + documentSnapshot.b());
                String id = documentSnapshot.c();
                // These casts expect string fields. A missing field yields null.
                String subLabel = (String) documentSnapshot.b().get("desc");
                long planFee = documentSnapshot.b("planF");
                String planKey = (String) documentSnapshot.b().get("subsT");
                String thumb = (String) documentSnapshot.b().get("thmb");
                String title = (String) documentSnapshot.b().get("oTtl");

                viewModel.plans.add(new SubscriptionPlan(id, subLabel, planFee, planKey, thumb, title));
            }
        }
        viewModel.getNavigator().showPlans(viewModel.plans);
    }
}
