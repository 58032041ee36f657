/*
 * Handles the result of signing in with a Google credential, as started by
 * LoginActivity.linkGoogleAccount. On success, a first-time Firebase account goes straight to the
 * basic-details flow through showMobileDialog. A returning account has its prtnr document fetched,
 * and UserCheckListener then either logs it in or asks for details. On failure it shows a toast
 * and clears the loading state.
 */
package com.norvezo.kiranaApp.ui.login;

import android.widget.Toast;

import com.norvezo.kiranaApp.R;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class AuthResultListener implements OnCompleteListener<AuthResult> {
    final LoginActivity activity;

    AuthResultListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    //After user has signed in

    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {

                // getAdditionalUserInfo reports whether this sign-in created the Firebase account,
                // so new accounts skip the partner lookup entirely.
                if (task.getResult().getAdditionalUserInfo().isNewUser()) {
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.need_basic_details), Toast.LENGTH_SHORT).show();
                activity.showMobileDialog();
            } else {
                String uid = activity.firebaseAuth.getCurrentUser().getUid();
                activity.firestore = FirebaseFirestore.getInstance();
                // Get partner details
                activity.firestore.collection("prtnr")
                        .document(uid)
                        .get()
                        .addOnSuccessListener(new UserCheckListener(this))
                        .addOnFailureListener(new PartnerLookupFailureListener(activity));
            }
        } else {

            Toast.makeText(activity.getBaseContext(), "Authentication Failed!", Toast.LENGTH_SHORT).show();
            activity.viewModel.setLoading(false);
        }
    }
}
