package com.norvezo.kiranaApp.ui.login;

import com.norvezo.kiranaApp.data.DataManager;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import d.d.a.b.j.c_2;
import d.d.a.b.j.h_2;

class LinkCredentialListener implements c_2<AuthResult> {
    final LoginActivity activity;

    LinkCredentialListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<AuthResult> task) {
        if (task.e()) {
            k.a.b_2.a("linkWithCredential:success");
            FirebaseUser user = task.b().getUser();
            activity.viewModel.loginUser(user, DataManager.LoginMode.LOGGED_IN_MODE_GOOGLE);
        } else {
            k.a.b_2.a("linkWithCredential:failure", task.a());
        }
        activity.viewModel.setLoading(false);
    }
}
