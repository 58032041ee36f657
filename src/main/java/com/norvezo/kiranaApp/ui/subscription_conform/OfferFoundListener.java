/*
 * Last step of the lookup chain. It receives the offr query for the requested offer with eAt later
 * than now, together with the redeemed-offer document found earlier. An empty result means the
 * offer has expired. A match stores the redemption id on the presenter and reports whether the
 * redemption belongs to this merchant and whether it is paid online.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;

class OfferFoundListener implements OnSuccessListener<QuerySnapshot> {
    final OfferLookupListener offerLookup;
    final DocumentSnapshot offerDocument;

    OfferFoundListener(OfferLookupListener offerLookup, DocumentSnapshot offerDocument) {
        this.offerLookup = offerLookup;
        this.offerDocument = offerDocument;
    }

    @Override
    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
        if (queryDocumentSnapshots.isEmpty()) {
            offerLookup.userLookup.viewModel.getView().onSubscriptionExpired();
        } else {
            Log.d("####", "onSuccess: Valid offer");

            offerLookup.userLookup.viewModel.redemptionId = offerDocument.getId();

            // The redeemed document is expected to hold a mrch map with an mId entry.
            String merchantId = ((Map) offerDocument.getData().get("mrch")).get("mId").toString();

            // A missing pm counts as Cash, and the check below is exact, so a value of "online" in
            // lower case is treated as not online.
            String paymentMode = offerDocument.getData().get("pm") != null ? offerDocument.getData().get("pm").toString() : "Cash";

            boolean isOnlinePayment = paymentMode.equals("Online");

            if (merchantId.equals(offerLookup.userLookup.viewModel.getDataManager().getMerchantId())) {
                offerLookup.userLookup.viewModel.getView().onPartnerOfferActivated(true, isOnlinePayment);
            } else {
                offerLookup.userLookup.viewModel.getView().onPartnerOfferActivated(false, isOnlinePayment);
            }
        }
    }
}
