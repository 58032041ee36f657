package com.norvezo.kiranaApp.ui.login;

import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import logging.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

//FACEBOOK GRAPH REQUEST - BASIC EMAIL
//CALL
//Request the user details and On completion to the callback, check user exists and Provider
class GraphEmailCallback implements GraphRequest.GraphJSONObjectCallback {
    final LoginActivity activity;
    final AccessToken accessToken;

    GraphEmailCallback(LoginActivity activity, AccessToken accessToken) {
        this.activity = activity;
        this.accessToken = accessToken;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // The email is read from the response body rather than from the object parameter.
        JSONObject jsonObject = response.getJSONObject();
        // A null body, as with a Graph error, ends the flow without any feedback.
        if (jsonObject != null) {
            try {
                // getString throws when the email key is absent; the exception is then printed,
                // the failure shown and the flow stops.
                String userEmail = jsonObject.getString("email");
                Logger.log("user_email >>> " + userEmail);

                // Call function to get providers for the provided email
                activity.checkUserExists(userEmail).addOnCompleteListener(new ProviderCheckListener(this));
             }
            catch (JSONException ex) {
                ex.printStackTrace();
                Toast.makeText(activity.getBaseContext(), "Authentication Failed!", Toast.LENGTH_SHORT).show();
                activity.viewModel.setLoading(false);
            }
        }
    }
}
