/*
 * Receives the prtnr document that TokenAuthListener fetched for a returning phone-verified user,
 * and reaches the activity through that listener's activity field.
 */
package com.norvezo.kiranaApp.ui.login;

import android.widget.Toast;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.DataManager;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Log the user in if a partner record exists, otherwise show the MobileDialog, after a custom token sign-in
 */
class ServerUserCheckListener implements OnSuccessListener<DocumentSnapshot> {
    final TokenAuthListener parent;

    ServerUserCheckListener(TokenAuthListener listener) {
        parent = listener;
    }

    @Override
    public void onSuccess(DocumentSnapshot documentSnapshot) {
        // Only the document's existence is checked; its fields are not read. The server mode marks
        // this as a phone-number login, unlike the Google mode used by UserCheckListener.
        if (documentSnapshot.exists()) {
            Toast.makeText(parent.activity.getApplicationContext(), parent.activity.getString(R.string.welcome_to), Toast.LENGTH_SHORT).show();
            // The user is read from FirebaseAuth, where the custom-token sign-in has just set it.
            FirebaseUser user = parent.activity.firebaseAuth.getCurrentUser();
            parent.activity.viewModel.loginUser(user, DataManager.LoginMode.LOGGED_IN_MODE_SERVER);
            parent.activity.logSessionData(user.getUid());
        } else {
            Toast.makeText(parent.activity.getApplicationContext(), parent.activity.getString(R.string.need_basic_details), Toast.LENGTH_SHORT).show();
            parent.activity.showMobileDialog();
        }
    }
}
