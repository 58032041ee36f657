/*
 * Converts the createToken callable's result data into a JSON string with Gson, so that
 * CreateTokenCompleteListener can parse it as a JSONObject.
 */
package com.norvezo.kiranaApp.ui.login.phone_verify;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.gson.Gson;

class TokenResponseParser implements Continuation<HttpsCallableResult, String> {
  final PhoneVerificationActivity activity;

  TokenResponseParser(PhoneVerificationActivity phoneVerificationActivity) {
    activity = phoneVerificationActivity;
  }

  @Override
  public String then(Task<HttpsCallableResult> task) {
    // If the callable failed, getResult throws, which makes the continued task fail;
    // CreateTokenCompleteListener then reports failure.
    Object result = task.getResult().getData();
    Gson gson = new Gson();
    return gson.toJson(result);
  }
}
