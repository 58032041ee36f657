package com.norvezo.kiranaApp.ui.subscription_conform;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failures are ignored. The screen is not updated.
 */
class OfferLookupFailureListener implements OnFailureListener {
    final OfferLookupListener offerLookup;

    OfferLookupFailureListener(OfferLookupListener offerLookup) {
        this.offerLookup = offerLookup;
    }

    @Override
    public void onFailure(@NonNull Exception e) {

    }
}
