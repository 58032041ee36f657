package com.norvezo.kiranaApp.ui.subscription;

import com.norvezo.kiranaApp.data.model.entity.SubscriptionPlan;

import java.util.List;

/**
 * Callback the view model uses to deliver loaded plans to the screen.
 */
public interface SubscriptionView {

    void showPlans(List<SubscriptionPlan> plans);
}
