package com.norvezo.kiranaApp.ui.login;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseUser;

import d.d.a.b.j.c_2;
import d.d.a.b.j.h_2;

class GoogleSignInListener implements c_2<AuthResult> {
    final LoginActivity activity;

    GoogleSignInListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<AuthResult> task) {
        if (task.e()) {
            // Sign in success, link the Facebook credential to the signed-in user
            k.a.b_2.a("signInWithGoogle:success");
            FirebaseUser user = activity.firebaseAuth.b();
            AuthCredential credential = FacebookAuthProvider.a(activity.facebookAccessToken.m());
            if (user != null) {
                activity.linkCredential(user, credential);
                activity.logSessionData(user.j());
            }
        } else {
            k.a.b_2.a("signInWithGoogle:failure", task.a());
            activity.viewModel.setLoading(false);
        }
    }
}
