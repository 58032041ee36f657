package com.norvezo.kiranaApp.ui.login;

import d.d.a.b.j.d_2;

import k.a.b_2;

class StartSmsFailureListener implements d_2 {

    final LoginActivity activity;

    StartSmsFailureListener(LoginActivity activity){
        this.activity = activity;
    }


    /**
     * Every failure writes the same fixed log line, and the exception's details are dropped.
     */
    @Override
    public void a(Exception e) {
        Logger();
    }

    private void Logger() {
        b_2.a("Could not start SMSRetriever");
    }
}
