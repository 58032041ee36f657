// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth): an in-process user registry. A credential
// signs in the user of that provider identity (made on first use: isNewUser); custom tokens come from the
// Functions stand-in's createToken. The public methods after signOut are that stand-in's server side.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.*;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final List<FirebaseUser> users = new ArrayList<>();
    private final Map<String, String> customTokens = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() { return currentUser; }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.identity == null) return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The credential holds no token"));
        FirebaseUser user = userWith(credential);
        boolean isNew = user == null;
        // A new user is made even if another already has this email; Firebase by default fails
        // such a sign-in as an account that exists with a different credential.
        if (isNew) {
            user = newUser();
            user.providers.put(credential.provider, credential.identity);
            user.email = credential.email;
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user, isNew));
    }

    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        FirebaseUser user = token == null ? null : userByUid(customTokens.get(token));
        // A token whose uid has no user fails here; Firebase would create that user on sign-in.
        if (user == null) return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "Unknown custom token"));
        currentUser = user;
        return Tasks.forResult(new AuthResult(user, false));
    }

    public synchronized void signOut() { currentUser = null; }

    public synchronized FirebaseUser userByEmail(String email) {
        for (FirebaseUser u : users) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    public synchronized FirebaseUser userByPhone(String phoneNumber) {
        for (FirebaseUser u : users) if (phoneNumber.equals(u.phoneNumber)) return u;
        return null;
    }

    public synchronized FirebaseUser createUserWithPhone(String phoneNumber) {
        FirebaseUser user = newUser();
        user.phoneNumber = phoneNumber;
        return user;
    }

    public synchronized String createCustomToken(String uid) {
        String token = UUID.randomUUID().toString();
        customTokens.put(token, uid);
        return token;
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        if (credential.identity == null) return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The credential holds no token"));
        if (userWith(credential) != null) return Tasks.forException(new FirebaseAuthException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential belongs to another user"));
        if (user.providers.containsKey(credential.provider)) return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED", credential.provider + " is already linked"));
        user.providers.put(credential.provider, credential.identity);
        if (user.email == null) user.email = credential.email;
        return Tasks.forResult(new AuthResult(user, false));
    }

    private FirebaseUser userWith(AuthCredential credential) {
        for (FirebaseUser u : users) if (credential.identity.equals(u.providers.get(credential.provider))) return u;
        return null;
    }

    private FirebaseUser userByUid(String uid) {
        for (FirebaseUser u : users) if (u.getUid().equals(uid)) return u;
        return null;
    }

    private FirebaseUser newUser() {
        FirebaseUser user = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", "").substring(0, 28));
        users.add(user);
        return user;
    }
}
