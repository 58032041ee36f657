// Stand-in for the Facebook SDK's AccessToken (facebook-core): a token from a sign-in, with the profile the
// Graph stand-in answers for it.
package com.facebook;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class AccessToken {
    private static AccessToken current;
    private final String token;
    private final String userId;
    private final Set<String> permissions;
    final JSONObject profile;

    public AccessToken(String token, String userId, Set<String> permissions, JSONObject profile) {
        this.token = token;
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(permissions);
        this.profile = profile;
    }

    public static AccessToken getCurrentAccessToken() { return current; }

    /**
     * Only sets a static field here; the SDK also caches the token and broadcasts the change.
     */
    public static void setCurrentAccessToken(AccessToken token) { current = token; }

    public String getToken() { return token; }

    public String getUserId() { return userId; }

    public Set<String> getPermissions() { return permissions; }
}
