/*
 * Handles a successful Firestore document read started through a FacebookAuthListener. If the
 * document exists, it shows a welcome toast, logs the user in through the view model in Facebook
 * login mode and logs session data under the user's uid. Otherwise it shows a need-basic-details
 * toast and starts the phone verification screen for a result.
 */
package com.norvezo.kiranaApp.ui.login;

import android.content.Intent;
import android.widget.Toast;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;

class PartnerLookupListener implements OnSuccessListener<DocumentSnapshot> {
    final FacebookAuthListener authListener;

    PartnerLookupListener(FacebookAuthListener authListener) {
        this.authListener = authListener;
    }

    @Override
    public void onSuccess(DocumentSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            Toast.makeText(authListener.activity.getApplicationContext(), authListener.activity.getString(R.string.welcome_to), Toast.LENGTH_SHORT).show();

            // The current user is read when the lookup returns, not passed in, so it reflects
            // whoever is signed in at that moment.
            FirebaseUser user = authListener.activity.firebaseAuth.getCurrentUser();
            authListener.activity.viewModel.loginUser(user, DataManager.LoginMode.LOGGED_IN_MODE_FB);
            authListener.activity.logSessionData(user.getUid());
        } else {
            Toast.makeText(authListener.activity.getApplicationContext(), authListener.activity.getString(R.string.need_basic_details), Toast.LENGTH_SHORT).show();
            Intent intent = PhoneVerificationActivity.createIntent(authListener.activity);
            // This is the same request code 9003 as the new-user path in FacebookAuthListener.
            authListener.activity.startActivityForResult(intent, 9003);
        }
    }
}
