// Stand-in for the Facebook SDK's GraphRequest (facebook-core): "me" answers, later through a Task, the
// requested fields (default "id,name") of the profile that came with the token's sign-in; "email" only when
// that permission was granted.
package com.facebook;

import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) { this.parameters = parameters; }

    public void executeAsync() {
        Tasks.call(this::me).addOnSuccessListener(response -> {
            if (callback != null) callback.onCompleted(response.getJSONObject(), response);
        });
    }

    /**
     * The answer is built from the profile that came with the sign-in, with no Graph API call. The
     * "id" field is always present, and "email" is dropped unless that permission was asked for.
     */
    private GraphResponse me() throws JSONException {
        if (accessToken == null) return new GraphResponse(this, null);
        JSONObject body = new JSONObject().put("id", accessToken.getUserId());
        for (String field : parameters.getString("fields", "id,name").split(",")) {
            field = field.trim();
            if (field.equals("email") && !accessToken.getPermissions().contains("email")) continue;
            if (accessToken.profile.has(field)) body.put(field, accessToken.profile.get(field));
        }
        return new GraphResponse(this, body);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
