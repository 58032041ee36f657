package com.norvezo.kiranaApp.ui.offer;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Reads app_v from the first live config document and passes it to the view as text.
 */
class VersionCheckSuccessListener implements OnSuccessListener<QuerySnapshot> {

    final OfferPresenter presenter;

    VersionCheckSuccessListener(final OfferPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
        // With no live config there is no version to check; otherwise only the first one returned is used.
        if (queryDocumentSnapshots.isEmpty()) {
            return;
        }
        DocumentSnapshot ds = queryDocumentSnapshots.getDocuments().get(0);
        Log.d("version_codee", "is " + ds.getData().get("app_v"));
        // toString() turns numeric values into text, e.g. 12 becomes "12"; a missing field throws.
        String version = ds.getData().get("app_v").toString();
        presenter.getView().showAppVersion(version);
    }
}
