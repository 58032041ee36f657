/*
 * Makes tapping the screen title open the same logout confirmation dialog that the back button
 * opens.
 */
package com.norvezo.kiranaApp.ui.subscription;

import android.view.View;

class LogoutSecondaryButtonListener implements View.OnClickListener {

    final SubscriptionActivity activity;

    LogoutSecondaryButtonListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLogoutDialog();

    }
}
