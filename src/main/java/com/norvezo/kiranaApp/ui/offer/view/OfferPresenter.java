/*
 * Sends both user actions on the offer screen, creating an offer and retrying, to the same
 * showMessage call on the attached OfferView. It makes no data access.
 */
package com.norvezo.kiranaApp.ui.offer.view;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

public class OfferPresenter extends BaseViewModel<OfferView> {

  public OfferPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
    super(dataManager, schedulerProvider);
  }

  public void onCreateOffer() {
    getView().showMessage();
  }

  public void onRetry() {
    getView().showMessage();
  }
}
