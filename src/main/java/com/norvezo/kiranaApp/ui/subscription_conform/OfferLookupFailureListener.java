package com.norvezo.kiranaApp.ui.subscription_conform;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A failed expiry check reaches error(), which hides the progress frame.
 */
class OfferLookupFailureListener implements OnFailureListener {
    final OfferLookupListener offerLookup;

    OfferLookupFailureListener(OfferLookupListener offerLookup) {
        this.offerLookup = offerLookup;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        offerLookup.userLookup.viewModel.getView().error();
    }
}
