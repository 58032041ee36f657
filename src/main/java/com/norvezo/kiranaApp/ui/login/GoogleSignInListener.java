/*
 * Completes firebaseAuthWithGoogle. Once the Google credential has signed the user in, it builds a
 * Facebook credential from the activity's facebookAccessToken and links it to that user through
 * linkCredential, whose result LinkCredentialListener handles. A failure is only logged, and it
 * ends the loading state.
 */
package com.norvezo.kiranaApp.ui.login;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseUser;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class GoogleSignInListener implements OnCompleteListener<AuthResult> {
    final LoginActivity activity;

    GoogleSignInListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // Sign in success, link the Facebook credential to the signed-in user
            timber.log.Timber.d("signInWithGoogle:success");
            FirebaseUser user = activity.firebaseAuth.getCurrentUser();
            // facebookAccessToken must already be set when this runs, or getToken is called on
            // null.
            AuthCredential credential = FacebookAuthProvider.getCredential(activity.facebookAccessToken.getToken());
            if (user != null) {
                activity.linkCredential(user, credential);
                activity.logSessionData(user.getUid());
            }
        } else {
            timber.log.Timber.d("signInWithGoogle:failure", task.getException());
            activity.viewModel.setLoading(false);
        }
    }
}
