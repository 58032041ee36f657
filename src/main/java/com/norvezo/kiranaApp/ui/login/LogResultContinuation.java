package com.norvezo.kiranaApp.ui.login;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

import logging.util.Logger;

//LOG tHE Callable Function Result
class LogResultContinuation implements Continuation<HttpsCallableResult, Object> {
    final LoginActivity activity;

    LogResultContinuation(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object then(@NonNull Task<HttpsCallableResult> task) {
        // This continuation runs on either success or failure, but if the task
        // has failed then getResult() will throw an Exception which will be
        // propagated down.
        Object result = task.getResult().getData();
        // Logs the raw data, then passes it unchanged to the next step. On a failed task getResult
        // throws first, so nothing is logged.
        Logger.log("Result from Firebase Functions : >>> : " + result);
        return result;
    }
}
