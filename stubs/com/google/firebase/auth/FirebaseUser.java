// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth.FirebaseUser): a user of the Auth stand-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    final Map<String, String> providers = new LinkedHashMap<>();
    String email, displayName, phoneNumber;

    FirebaseUser(FirebaseAuth auth, String uid) { this.auth = auth; this.uid = uid; }

    public String getUid() { return uid; }

    public String getEmail() { synchronized (auth) { return email; } }

    public String getDisplayName() { synchronized (auth) { return displayName; } }

    public String getPhoneNumber() { synchronized (auth) { return phoneNumber; } }

    /**
     * Linked providers only; Firebase's list also holds an entry whose provider id is firebase.
     */
    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> data = new ArrayList<>();
        synchronized (auth) { for (String id : providers.keySet()) data.add(() -> id); }
        return data;
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) { return auth.link(this, credential); }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (auth) { if (request.displayNameSet) displayName = request.getDisplayName(); }
        return Tasks.forResult(null);
    }

    public Task<Void> reload() { return Tasks.forResult(null); }
}
