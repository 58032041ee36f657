/*
 * Turns the finished token request into an activity result and closes the phone verification
 * screen. The JSON string it reads comes from TokenResponseParser. On success, the token and
 * new-user flag go back as Intent extras under successResultCode; otherwise an empty Intent goes
 * back under failureResultCode.
 */
package com.norvezo.kiranaApp.ui.login.phone_verify;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.json.JSONException;
import org.json.JSONObject;

class CreateTokenCompleteListener implements OnCompleteListener<String> {
  final PhoneVerificationActivity activity;

  CreateTokenCompleteListener(PhoneVerificationActivity phoneVerificationActivity) {
    activity = phoneVerificationActivity;
  }

  @Override
  public void onComplete(Task<String> task) {
    if (!task.isSuccessful()) {
      Exception e = task.getException();
      if (e instanceof FirebaseFunctionsException) {
        FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
        FirebaseFunctionsException.Code code = ffe.getCode();
        Object details = ffe.getDetails();
        Log.d("task", "failed");
      }
    }
    // With these defaults, a failed task or a parse error falls through to the failure branch,
    // because success stays false.
    String firebaseToken = "";
    boolean success = false;
    boolean isNewUser = false;
    if (task.isSuccessful()) {
      try {
        // Keys are read in order, and a missing key throws JSONException. For example, a response
        // with token and success=true but no isNewUser still reports success, with isNewUser
        // false.
        JSONObject jsonObject = new JSONObject(task.getResult());
        firebaseToken = jsonObject.getString("token");
        success = jsonObject.getBoolean("success");
        isNewUser = jsonObject.getBoolean("isNewUser");
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    if (success) {
      Intent intent = new Intent();
      intent.putExtra("token", firebaseToken);
      intent.putExtra("isNewUser", isNewUser);
      activity.setResult(activity.successResultCode, intent);
    } else {
      Intent intent = new Intent();
      activity.setResult(activity.failureResultCode, intent);
      Log.d("task", "Failed to create token");
    }
    // Finishing in both branches returns control to the launching screen with the result just set.
    activity.finish();
  }
}
