/*
 * Turns a successful Firestore offer query into Offer objects in the presenter's shared offers
 * list, then passes that list to the view. Each document's id and its acL, desc, eAt, oTtl, thmb
 * and vC fields go to the Offer constructor. desc, oTtl and thmb are cast to String, and the other
 * fields are passed as Object. An empty result still calls showOffers, with an empty list, so the
 * view can clear its banners.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.util.Log;

import com.norvezo.kiranaApp.data.model.db.Offer;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

class OfferListSuccessListener implements OnSuccessListener<QuerySnapshot> {
    final OfferPresenter presenter;

    OfferListSuccessListener(final OfferPresenter offerPresenter) {
        presenter = offerPresenter;
    }

    @Override
    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
        // The presenter outlives a rotated screen, which loads again; each load starts the list anew.
        presenter.offers.clear();
        if (queryDocumentSnapshots.isEmpty()) {
            Log.d("@@@@", "onSuccess: No record found");
        } else {
            for (DocumentSnapshot snapshot : queryDocumentSnapshots.getDocuments()) {
                Log.d("@@@@", "onSuccess: " + snapshot.getData());
                String id = snapshot.getId();
                Object actionLink = snapshot.getData().get("acL");
                // A field that holds a non-string value makes this cast throw ClassCastException;
                // a missing field gives null.
                String description = (String) snapshot.getData().get("desc");
                Object createdAt = snapshot.getData().get("eAt");
                String title = (String) snapshot.getData().get("oTtl");
                String thumb = (String) snapshot.getData().get("thmb");
                Object vendor = snapshot.getData().get("vC");
                Offer offer = new Offer(id, actionLink, description, createdAt, title, thumb, vendor);
                // Appends to the list emptied above.
                presenter.offers.add(offer);
            }
        }
        presenter.getView().showOffers(presenter.offers);
    }
}
