// Stand-in for Cloud Firestore's FieldValue (com.google.firebase.firestore.FieldValue): arrayUnion appends the
// elements the array does not hold yet.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public abstract class FieldValue {
    abstract Object apply(Object old);

    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue() {
            @Override Object apply(Object old) {
                List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
                for (Object e : elements) {
                    Object v = FirebaseFirestore.copyIn(e);
                    if (!list.contains(v)) list.add(v);
                }
                return list;
            }
        };
    }
}
