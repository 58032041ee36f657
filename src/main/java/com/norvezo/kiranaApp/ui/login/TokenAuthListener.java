/*
 * Handles the result of LoginActivity.signInWithCustomToken. The isNewUser flag comes from the
 * caller rather than from the AuthResult, so the caller decides whether the basic-details dialog
 * opens directly. Otherwise the user's prtnr document is fetched, and ServerUserCheckListener
 * decides between login and the dialog.
 */
package com.norvezo.kiranaApp.ui.login;

import android.widget.Toast;

import com.norvezo.kiranaApp.R;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Callback object listening to Firebase Authentication result when custom token is used for sign-in
 */
class TokenAuthListener implements OnCompleteListener<AuthResult> {
    final LoginActivity activity;
    final boolean isNewUser;

    TokenAuthListener(LoginActivity activity, boolean newUser) {
        this.activity = activity;
        isNewUser = newUser;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            if (isNewUser) {
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.need_basic_details), Toast.LENGTH_SHORT).show();
                activity.showMobileDialog();
            } else {
                // getCurrentUser is set because the custom-token sign-in succeeded.
                String uid = activity.firebaseAuth.getCurrentUser().getUid();
                // The activity's shared Firestore field is replaced with the default instance
                // before the lookup.
                activity.firestore = FirebaseFirestore.getInstance();
                activity.firestore.collection("prtnr")
                        .document(uid)
                        .get()
                        .addOnSuccessListener(new ServerUserCheckListener(this))
                        .addOnFailureListener(new PartnerLookupFailureListener(activity));
            }
        } else {
            Toast.makeText(activity.getBaseContext(), "Authentication Failed!", Toast.LENGTH_SHORT).show();
        }
    }
}
