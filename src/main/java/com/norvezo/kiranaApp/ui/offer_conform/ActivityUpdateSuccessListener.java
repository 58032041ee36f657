/*
 * Last step of a confirmation. It takes the first matching activity record, marks its offer
 * confirmed with the current date, and has the screen show the confirmed dialog.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import android.util.Log;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

class ActivityUpdateSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<QuerySnapshot> {
  final OfferConformViewModel viewModel;

  ActivityUpdateSuccessListener(OfferConformViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
    // When no activity record matches, only a log line is written.
    if (queryDocumentSnapshots.isEmpty()) {
      Log.d("@@@@", "onSuccess: activity not found");
    } else {
      DocumentSnapshot actDoc = queryDocumentSnapshots.getDocuments().get(0);

      DocumentReference actRef = actDoc.getReference();

      actRef.update("ofr.isCf", true, "ofr.cAt", viewModel.getView().getCurrentDate());

      Log.d("@@@@", "onSuccess: Activity updated");
      // Runs as soon as the update is issued, not when it completes.
      viewModel.getView().onOfferConfirmed();
    }
  }
}
