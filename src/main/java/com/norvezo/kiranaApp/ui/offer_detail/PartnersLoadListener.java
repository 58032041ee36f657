/*
 * Success handler for a Firestore query. It appends a Partner built from each returned document's
 * data to the list it was given, in query order, and then notifies the view model's navigator.
 */
package com.norvezo.kiranaApp.ui.offer_detail;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.norvezo.kiranaApp.data.model.entity.Partner;

import java.util.List;

class PartnersLoadListener implements OnSuccessListener<QuerySnapshot> {
    final OfferDetailViewModel viewModel;
    final List<Partner> partners;

    PartnersLoadListener(OfferDetailViewModel viewModel, List<Partner> partners) {
        this.viewModel = viewModel;
        this.partners = partners;
    }

    @Override
    public void onSuccess(QuerySnapshot snapshot) {
        // The list is only appended to here, never cleared. An empty result adds nothing, but the
        // navigator is still notified.
        for (DocumentSnapshot document : snapshot.getDocuments()) {
            partners.add(new Partner(document.getData()));
        }
        viewModel.getNavigator().onPartnersLoaded();
    }
}
