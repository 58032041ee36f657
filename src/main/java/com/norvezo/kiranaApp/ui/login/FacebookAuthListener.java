/*
 * Handles the result of a Firebase sign-in task for the LoginActivity it holds. On success, a new
 * user is sent to phone verification. For a returning user, the prtnr document keyed by the
 * current Firebase UID is read, and the result goes to PartnerLookupListener or
 * PartnerLookupFailureListener. On failure, the exception is logged, a toast is shown and the view
 * model's loading flag is cleared.
 */
package com.norvezo.kiranaApp.ui.login;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.FirebaseFirestore;

import logging.util.Logger;

//SIGN IN AUTH TASK
class FacebookAuthListener implements OnCompleteListener<AuthResult> {

    final LoginActivity activity;

    FacebookAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            AuthResult result = task.getResult();
            // The new-user flag comes from the extra user info that Firebase attaches to the
            // sign-in result.
            boolean isNewUser = result.getAdditionalUserInfo().isNewUser();

            // New users go straight to phone verification; returning users are first checked
            // against the prtnr collection.
            if (isNewUser) {
                // The toast uses the application context, so it still shows while the activity
                // hands over to verification.
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.need_basic_details), Toast.LENGTH_SHORT).show();
                Intent intent = PhoneVerificationActivity.createIntent(activity);
                // The verification result comes back to LoginActivity's result handling under
                // request code 9003.
                activity.startActivityForResult(intent, 9003);
            } else {
                // Get firebase UID
                String mUid = activity.firebaseAuth.getCurrentUser().getUid();
                // The Firestore instance is stored on the activity, replacing any instance it
                // already held.
                activity.firestore = FirebaseFirestore.getInstance();
                // If the lookup fails, a message is shown and loading stops.
                activity.firestore.collection("prtnr").document(mUid).get().addOnSuccessListener(new PartnerLookupListener(this))
                        .addOnFailureListener(new PartnerLookupFailureListener(activity));
            }

        } else {
            try {
                // Rethrowing only routes into the catch below, so every exception type gets the
                // same toast, log and loading reset.
                throw task.getException();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity.getBaseContext(), "Authentication Failed!", Toast.LENGTH_SHORT).show();
                Logger.log(task.getException());
                // Only this branch clears loading within this method; the success branches leave
                // it set for later handlers.
                activity.viewModel.setLoading(false);
            }
        }
    }
}
