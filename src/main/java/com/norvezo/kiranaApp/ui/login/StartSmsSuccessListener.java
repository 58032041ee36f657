package com.norvezo.kiranaApp.ui.login;

import d.d.a.b.j.e_2;

import k.a.b_2;

/**
 * Success callback for starting the SMS retriever; it only logs.
 */
class StartSmsSuccessListener implements e_2<Void>{

    final LoginActivity activity;

    StartSmsSuccessListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(Void aVoid) {
        // Successfully started retriever
        b_2.a("Started SMSRetriever");
    }
}
