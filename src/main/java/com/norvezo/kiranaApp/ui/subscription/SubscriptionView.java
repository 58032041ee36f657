package com.norvezo.kiranaApp.ui.subscription;

import com.norvezo.kiranaApp.data.model.entity.SubscriptionPlan;

import java.util.List;

/**
 * Callbacks the view model uses to deliver loaded plans, or a failed load, to the screen.
 */
public interface SubscriptionView {

    void showPlans(List<SubscriptionPlan> plans);

    void showLoadFailure();
}
