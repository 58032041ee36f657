package com.norvezo.kiranaApp.ui.offer;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failures are logged and shown through showLoadError; showOffers is not called.
 */
class OfferLoadFailureListener implements OnFailureListener {
    final OfferPresenter presenter;

    OfferLoadFailureListener(final OfferPresenter offerPresenter) {
        presenter = offerPresenter;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("@@@@", "onFailure: Failed to load offers");
        presenter.getView().showLoadError();
    }
}
