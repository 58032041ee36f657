// Stand-in for the Facebook SDK's LoginManager (facebook-login): the sign-in is an activity the host answers
// (RESULT_OK with extras "access_token", "user_id", and the profile's "email"/"name"; RESULT_CANCELED cancels).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 64206;
    private static LoginManager instance;
    private Set<String> requested = new HashSet<>();

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        requested = new HashSet<>(permissions);
        // Starts an intent that the host app itself must answer, not the SDK's login activity or
        // browser.
        activity.startActivityForResult(new Intent("com.facebook.LOGIN").setPackage(activity.getPackageName())
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions)), LOGIN_REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String token = data == null ? null : data.getStringExtra("access_token");
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else if (resultCode != Activity.RESULT_OK || token == null) {
                callback.onError(new FacebookException("Login failed: no access token in the result"));
            } else {
                JSONObject profile = new JSONObject();
                try {
                    for (String key : new String[]{"email", "name"}) if (data.hasExtra(key)) profile.put(key, data.getStringExtra(key));
                } catch (JSONException e) {
                    throw new FacebookException(e.getMessage());
                }
                // The token records the permissions that were asked for, since nothing reports
                // which were granted or declined.
                AccessToken accessToken = new AccessToken(token, data.getStringExtra("user_id"), requested, profile);
                AccessToken.setCurrentAccessToken(accessToken);
                callback.onSuccess(new LoginResult(accessToken));
            }
            return true;
        });
    }

    /**
     * Only clears the current token; the SDK also clears the current Profile.
     */
    public void logOut() { AccessToken.setCurrentAccessToken(null); }
}
