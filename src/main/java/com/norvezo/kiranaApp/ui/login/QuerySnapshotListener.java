/*
 * Acts on a successful Firestore query. An empty result calls the activity's onSendOtpClick, while
 * one or more matching documents call showAccountExists instead. A failed query never reaches this
 * listener.
 */
package com.norvezo.kiranaApp.ui.login;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

//SEND OTP IF THE QUERY FOUND NOTHING, ELSE THE ACCOUNT EXISTS
class QuerySnapshotListener implements OnSuccessListener<QuerySnapshot> {
    final LoginActivity activity;
    QuerySnapshotListener( LoginActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

        if (queryDocumentSnapshots.isEmpty())
            activity. onSendOtpClick();
        else
            activity. showAccountExists();
    }
}
