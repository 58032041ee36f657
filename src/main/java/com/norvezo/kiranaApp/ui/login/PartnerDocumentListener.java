/*
 * Success callback for checkPartner's read of the prtnr document. It carries the partner map and
 * user id so that it can call addPartner when the document turns out to be missing.
 */
package com.norvezo.kiranaApp.ui.login;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;

import com.google.android.gms.tasks.OnSuccessListener;

class PartnerDocumentListener implements OnSuccessListener<DocumentSnapshot> {

    final LoginPresenter presenter;
    /**
     * This raw Map is passed unchanged to addPartner as the new document's contents.
     */
    final Map data;
    final String userId;

    PartnerDocumentListener(LoginPresenter presenter, Map data, String userId){
        this.presenter = presenter;
        this.data = data;
        this.userId = userId;
    }

    @Override
    public void onSuccess(DocumentSnapshot snapshot) {
        // Only add the partner when no document exists yet
        if (!snapshot.exists()) {
            presenter.addPartner(data, userId);
        }
    }
}
