// Stand-in for Firebase Auth's AuthCredential (com.google.firebase.auth.AuthCredential): a provider's token. The
// token is the provider identity; a JWT-shaped token gives its payload's "sub" as identity and "email" as the email.
package com.google.firebase.auth;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class AuthCredential {
    final String provider, identity, email;

    AuthCredential(String provider, String token) {
        String id = token, mail = null;
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length == 3) try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (claims.has("sub")) id = claims.get("sub").getAsString();
            if (claims.has("email")) mail = claims.get("email").getAsString();
        } catch (RuntimeException notJwt) { }
        this.provider = provider; this.identity = id; this.email = mail;
    }
}
