/*
 * Opens the logout confirmation dialog when the screen's back button is tapped, instead of
 * navigating back.
 */
package com.norvezo.kiranaApp.ui.subscription;

import android.view.View;

class LogoutButtonListener implements View.OnClickListener {

    final SubscriptionActivity activity;

    LogoutButtonListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLogoutDialog();

    }
}
