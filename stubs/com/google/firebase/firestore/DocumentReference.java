// Stand-in for Cloud Firestore's DocumentReference (com.google.firebase.firestore.DocumentReference): get, set and
// update (dotted field paths, FieldValue) on one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore; this.collection = collection; this.id = id;
    }

    public String getId() { return id; }

    public String getPath() { return collection + "/" + id; }

    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.run(() -> { synchronized (firestore) { return new DocumentSnapshot(this, firestore.docs(collection).get(id)); } });
    }

    public Task<Void> set(Object data) {
        return FirebaseFirestore.run(() -> {
            // Only maps are taken here; Firestore also maps plain Java objects to fields.
            if (!(data instanceof Map)) throw new IllegalArgumentException("set takes a Map");
            Map<String, Object> doc = (Map<String, Object>) FirebaseFirestore.copyIn(data);
            synchronized (firestore) { firestore.docs(collection).put(id, doc); }
            return null;
        });
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return FirebaseFirestore.run(() -> {
            // Bad arguments fail the task here; Firestore throws IllegalArgumentException from the
            // call itself.
            if (moreFieldsAndValues.length % 2 != 0) throw new IllegalArgumentException("update takes field/value pairs");
            synchronized (firestore) {
                Map<String, Object> old = firestore.docs(collection).get(id);
                if (old == null) throw new FirebaseFirestoreException("No document to update: " + getPath(), FirebaseFirestoreException.Code.NOT_FOUND);
                Map<String, Object> doc = (Map<String, Object>) FirebaseFirestore.copyIn(new LinkedHashMap<>(old));
                FirebaseFirestore.setPath(doc, field, value);
                for (int i = 0; i < moreFieldsAndValues.length; i += 2)
                    FirebaseFirestore.setPath(doc, (String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
                firestore.docs(collection).put(id, doc);
            }
            return null;
        });
    }
}
