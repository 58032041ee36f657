/*
 * Receives a snapshot of the target document and stores planMap in it. The same pair of
 * PlanUserSuccessListener and PlanUserFailureListener is attached to whichever write is issued, so
 * both paths end in showOrderConfirmation or error().
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes planMap under "plan", creating the document when absent and updating it otherwise. The
 * order confirmation is shown once the write succeeds.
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
        // set is used for a missing document because a Firestore update fails on a document that
        // does not exist. The new document holds only the plan field, while the update branch
        // replaces just plan and keeps the document's other fields.
        if (document.exists() == false) {
            Map<String, Object> docData = new HashMap<>();
            docData.put("plan", planMap);
            Task<Void> setTask = document.getReference().set(docData);

            setTask.addOnSuccessListener(new PlanUserSuccessListener(this));
            setTask.addOnFailureListener(new PlanUserFailureListener(this));
        } else {
            /* Update User plan */
            Task<Void> updateTask =
                    document.getReference().update("plan", planMap);

            updateTask.addOnSuccessListener(new PlanUserSuccessListener(this));
            updateTask.addOnFailureListener(new PlanUserFailureListener(this));
        }
    }
}
