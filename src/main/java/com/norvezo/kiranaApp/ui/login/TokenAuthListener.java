package com.norvezo.kiranaApp.ui.login;

import android.widget.Toast;

import com.norvezo.kiranaApp.R;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.FirebaseFirestore;

import d.d.a.b.j.c_2;
import d.d.a.b.j.h_2;

/**
 * Callback object listening to Firebase Authentication result when custom token is used for sign-in
 */
class TokenAuthListener implements c_2<AuthResult> {
    final LoginActivity activity;
    final boolean isNewUser;

    TokenAuthListener(LoginActivity activity, boolean newUser) {
        this.activity = activity;
        isNewUser = newUser;
    }

    @Override
    public void a(h_2<AuthResult> task) {
        if (task.e()) {
            if (isNewUser) {
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.need_basic_details), Toast.LENGTH_SHORT).show();
                activity.showMobileDialog();
            } else {
                String uid = activity.firebaseAuth.b().j();
                activity.firestore = FirebaseFirestore.e();
                activity.firestore.a("prtnr")
                        .b(uid)
                        .a()
                        .a(new ServerUserCheckListener(this));
            }
        } else {
            Toast.makeText(activity.getBaseContext(), "Authentication Failed!", Toast.LENGTH_SHORT).show();
        }
    }
}
