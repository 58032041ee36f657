package com.norvezo.kiranaApp.ui.login;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.gson.Gson;

//Convert Callable Result to Json String
class ResultToJsonContinuation implements Continuation<HttpsCallableResult, String> {
    final LoginActivity activity;

    ResultToJsonContinuation(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public String then(@NonNull Task<HttpsCallableResult> task) {
        // This continuation runs on either success or failure, but if the task
        // has failed then getResult() will throw an Exception which will be
        // propagated down.
        Object resultData = task.getResult().getData();
        // Gson serialises whatever the callable returned, whether a map, a list or a primitive,
        // into JSON text; a null data value becomes the string "null".
        return new Gson().toJson(resultData);
    }
}
