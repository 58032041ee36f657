package com.norvezo.kiranaApp.ui.subscription_conform;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes planMap under "plan", creating the document when absent and updating it otherwise.
 */
class PlanSaveListener implements OnSuccessListener<DocumentSnapshot> {
    final SubscriptionConfirmPresenter viewModel;
    final Map planMap;

    PlanSaveListener(SubscriptionConfirmPresenter viewModel, Map planMap) {
        this.viewModel = viewModel;
        this.planMap = planMap;
    }

    @Override
    public void onSuccess(DocumentSnapshot document) {
        if (document.exists() == false) {
            Map<String, Object> docData = new HashMap<>();
            docData.put("plan", planMap);
            // The set() result has no listeners, so a failure here goes unreported.
            document.getReference().set(docData);
        } else {
            /* Update User plan */
            Task<Void> updateTask =
                    document.getReference().update("plan", planMap);

            updateTask.addOnSuccessListener(new PlanUserSuccessListener(this));
            updateTask.addOnFailureListener(new PlanUserFailureListener(this));
        }
        // Shown as soon as the write is issued, without waiting for it to finish.
        viewModel.getView().showOrderConfirmation();
    }
}
