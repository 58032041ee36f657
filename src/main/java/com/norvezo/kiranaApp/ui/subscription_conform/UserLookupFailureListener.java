/*
 * Failure handler for the redeemed-offer query that UserLookupListener starts. It logs the
 * exception message before handing control to the view.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A failed redeemed-offer lookup reaches error(), which hides the progress frame.
 */
class UserLookupFailureListener implements OnFailureListener {
    final UserLookupListener userLookup;

    UserLookupFailureListener(UserLookupListener userLookup) {
        this.userLookup = userLookup;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.d("####", "onFailure: " + e.getMessage());
        userLookup.viewModel.getView().error();
    }
}
