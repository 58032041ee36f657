// Stand-in for Cloud Firestore's DocumentSnapshot (com.google.firebase.firestore.DocumentSnapshot): a copy of one
// document as it was when read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data == null ? null : (Map<String, Object>) FirebaseFirestore.copyOut(data, true);
    }

    Object raw(String field) { return FirebaseFirestore.getPath(data, field); }

    public boolean exists() { return data != null; }

    public String getId() { return reference.getId(); }

    public DocumentReference getReference() { return reference; }

    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) FirebaseFirestore.copyOut(data, reference.firestore.timestampsInSnapshots);
    }

    public Object get(String field) {
        Object v = data == null ? FirebaseFirestore.MISSING : raw(field);
        return v == FirebaseFirestore.MISSING ? null : FirebaseFirestore.copyOut(v, reference.firestore.timestampsInSnapshots);
    }

    /**
     * Another type throws ClassCastException here; Firestore throws RuntimeException naming the
     * field.
     */
    public String getString(String field) { return (String) get(field); }

    public Long getLong(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }
}
