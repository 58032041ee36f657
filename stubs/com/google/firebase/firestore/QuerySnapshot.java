// Stand-in for Cloud Firestore's QuerySnapshot (com.google.firebase.firestore.QuerySnapshot): the documents a query found.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

/**
 * Only isEmpty and getDocuments are here, while Firestore's QuerySnapshot also offers size,
 * iteration, getDocumentChanges and toObjects.
 */
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) { this.documents = new ArrayList<>(documents); }

    public boolean isEmpty() { return documents.isEmpty(); }

    public List<DocumentSnapshot> getDocuments() { return new ArrayList<>(documents); }
}
