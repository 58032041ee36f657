package com.norvezo.kiranaApp.ui.login;

import com.google.firebase.firestore.g_2;

import java.util.Map;

import d.d.a.b.j.e_2;

/**
 * Success callback for the partner lookup. It keeps data and userId so a missing document can be
 * created from them.
 */
class PartnerDocumentListener implements e_2<g_2> {

    final LoginPresenter presenter;
    final Map data;
    final String userId;

    PartnerDocumentListener(LoginPresenter presenter, Map data, String userId){
        this.presenter = presenter;
        this.data = data;
        this.userId = userId;
    }

    @Override
    public void a(g_2 snapshot) {
        // Only add the partner when no document exists yet
        if (!snapshot.a()) {
            presenter.addPartner(data, userId);
        }
    }
}
