/*
 * Success handler for the offer confirmation. It starts two presenter follow-ups back to back and
 * waits for neither: checkUserActivity with the phone and offer id, and loadOffer with the offer
 * id and the stored user id.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Runs once the offer is confirmed. Both follow-ups rely on viewModel.userId set by the earlier
 * lookup.
 */
class OfferConfirmSuccessListener implements OnSuccessListener<Void> {
    final SubscriptionConfirmPresenter viewModel;
    final String userPhone;
    final String offerId;

    OfferConfirmSuccessListener(SubscriptionConfirmPresenter viewModel, String userPhone, String offerId) {
        this.viewModel = viewModel;
        this.userPhone = userPhone;
        this.offerId = offerId;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.d("@@@@", "onSuccess: Offer confirmed by Kirana user");
        viewModel.checkUserActivity(userPhone, offerId);
        viewModel.loadOffer(offerId, viewModel.userId);
    }
}
