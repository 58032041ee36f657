/*
 * Finishes a callable token request whose result arrives as a JSON string. A failed task shows an
 * 'Authentication Failed!' toast and returns. Otherwise token, success and isNewUser are read from
 * the string, and when success is true they are passed to the activity's signInWithCustomToken.
 */
package com.norvezo.kiranaApp.ui.login;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.json.JSONException;
import org.json.JSONObject;

//Reads the token from the JSON response and signs in with it
class TokenResponseListener implements OnCompleteListener<String> {

    final LoginActivity activity;

    TokenResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                FirebaseFunctionsException.Code code = ffe.getCode();
                Object details = ffe.getDetails();
                Log.d("task", "failed");
            }
            Toast.makeText(activity.getBaseContext(), "Authentication Failed!", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject result = null;
        String token = "";
        boolean success = false;
        boolean isNewUser = false;
        // Keys are read in the order token, success, isNewUser, and the first missing or malformed
        // one skips the rest. For example, a response with no token leaves success false, so it
        // only logs. A response with token and success true but no isNewUser still signs in, with
        // isNewUser false.
        try {
            result = new JSONObject(task.getResult());
            token = result.getString("token");
            success = result.getBoolean("success");
            isNewUser = result.getBoolean("isNewUser");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (success)
            activity.signInWithCustomToken(token, isNewUser);
        else
            Log.d("task", "Failed to create token");
    }
}
