/*
 * Decides how a Facebook login continues once the callable provider check for the user's email
 * completes. The activity converts the result to a Gson object. When success is true, the first
 * provider decides: anything but facebook.com clears loading and opens a conflict dialog, while
 * facebook.com goes on to Firebase sign-in. A false success flag also goes on to Firebase sign-in,
 * using the token held by the GraphEmailCallback. A failed task shows an error toast and clears
 * loading.
 */
package com.norvezo.kiranaApp.ui.login;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norvezo.kiranaApp.ui.login.conflict.ConflictDialogFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import logging.util.Logger;

//LOGIC for Providers Dealt with here.
class ProviderCheckListener implements OnCompleteListener<Object> {

    final GraphEmailCallback graphCallback;

    ProviderCheckListener(GraphEmailCallback graphCallback) {
        this.graphCallback = graphCallback;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        // CHECK IF Facebook Exists or Not

        if (task.isSuccessful()) {
            JsonObject resultObj = null;
            // A parse failure only prints the trace and leaves resultObj null, so nothing further
            // happens for this result.
            try {
                resultObj = graphCallback.activity.toJsonObject(task.getResult());
                Logger.log(resultObj.toString());
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            if (resultObj != null) {
                try {
                    Boolean success = resultObj.get("success").getAsBoolean();
                    if (success) {
                        // JSON ARRAY
                        JsonArray providers = resultObj.getAsJsonArray("providers");
                        // Only index 0 is examined. For example, providers [google.com,
                        // facebook.com] in that order still counts as a conflict.
                        JsonObject Jobject = providers.get(0).getAsJsonObject();
                        String providerId = Jobject.get("providerId").getAsString();
                        if (!providerId.equals("facebook.com")) {
                            Logger.log("Duplicate Google Account - MERGE");
                            Toast.makeText(graphCallback.activity.getBaseContext(), "Duplicate Google Account", Toast.LENGTH_SHORT).show();

                            // This branch ends the login attempt here and hands the user to the
                            // conflict dialog, so loading is cleared first.
                            graphCallback.activity.viewModel.setLoading(false);
                            ConflictDialogFragment conflictDialog = ConflictDialogFragment.newInstance();
                            conflictDialog.show(graphCallback.activity.getSupportFragmentManager());
                        } else {
                            Logger.log("Facebook Account Exists Already. Let Go.");
                            // Reuses the access token the GraphEmailCallback was built with.
                            graphCallback.activity.firebaseAuthWithFacebook(graphCallback.accessToken);
                        }
                    } else {
                        // A false success flag is read as no account existing for the email, so
                        // sign-in proceeds just as for an existing Facebook account.
                        Logger.log("Unique Account. No Duplicate Exists.");
                        graphCallback.activity.firebaseAuthWithFacebook(graphCallback.accessToken);
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Exception e = task.getException();
            // Failures of any other exception type are not logged; every failure is shown and
            // resets loading.
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                // The function's error code is logged along with the exception.
                Logger.log(ffe, ffe.getCode().toString());
            }
            Toast.makeText(graphCallback.activity.getBaseContext(), "Authentication Failed!", Toast.LENGTH_SHORT).show();
            graphCallback.activity.viewModel.setLoading(false);
        }
    }
}
