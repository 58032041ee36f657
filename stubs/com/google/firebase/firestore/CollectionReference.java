// Stand-in for Cloud Firestore's CollectionReference (com.google.firebase.firestore.CollectionReference).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.security.SecureRandom;
import java.util.ArrayList;

public class CollectionReference extends Query {
    private static final SecureRandom random = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) { super(firestore, path, new ArrayList<>(), new ArrayList<>(), Long.MAX_VALUE); }

    public DocumentReference document() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(chars.charAt(random.nextInt(chars.length())));
        return document(id.toString());
    }

    public DocumentReference document(String id) { return new DocumentReference(firestore, path, id); }

    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        return ref.set(data).continueWith(Runnable::run, t -> { t.getResult(); return ref; });
    }
}
