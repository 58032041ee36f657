/*
 * After the redemption document has been written, thanks the user and opens the offer list.
 */
package com.norvezo.kiranaApp.ui.offer_detail;

import android.content.Intent;
import android.widget.Toast;

import com.norvezo.kiranaApp.ui.offer.OfferActivity;

class OrderSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<com.google.firebase.firestore.DocumentReference> {
    final OfferDetailActivity activity;

    OrderSuccessListener(OfferDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(com.google.firebase.firestore.DocumentReference documentReference) {
        Toast.makeText(activity.getBaseContext(), "Thank you for the order!", Toast.LENGTH_SHORT).show();
        // The detail activity is not finished here; the base context builds both the intent and
        // the toast.
        Intent intent = new Intent(OfferActivity.createIntent(activity.getBaseContext()));
        activity.startActivity(intent);
    }
}
