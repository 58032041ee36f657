package com.norvezo.kiranaApp.ui.login;

import android.widget.Toast;

import com.norvezo.kiranaApp.R;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.FirebaseFirestore;

import d.d.a.b.j.c_2;
import d.d.a.b.j.h_2;

class AuthResultListener implements c_2<AuthResult> {
    final LoginActivity activity;

    AuthResultListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    //After user has signed in

    public void a(h_2<AuthResult> task) {
        if (task.e()) {

                if (task.b().a().b()) {
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.need_basic_details), Toast.LENGTH_SHORT).show();
                activity.showMobileDialog();
            } else {
                String uid = activity.firebaseAuth.b().j();
                activity.firestore = FirebaseFirestore.e();
                // Get partner details
                activity.firestore.a("prtnr")
                        .b(uid)
                        .a()
                        .a(new UserCheckListener(this));
            }
        } else {

            Toast.makeText(activity.getBaseContext(), "Authentication Failed!", Toast.LENGTH_SHORT).show();
            activity.viewModel.setLoading(false);
        }
    }
}
