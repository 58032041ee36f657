// Stand-in for Cloud Firestore's Query (com.google.firebase.firestore.Query): filters (dotted paths), orderings and a
// limit over one collection of the in-memory store; without orderBy, documents come in id order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.*;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<Map<String, Object>>> filters;
    private final List<Object[]> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String path, List<Predicate<Map<String, Object>>> filters, List<Object[]> orders, long limit) {
        this.firestore = firestore; this.path = path; this.filters = filters; this.orders = orders; this.limit = limit;
    }

    private Query where(String field, Object value, int op) {
        Object want = FirebaseFirestore.copyIn(value);
        List<Predicate<Map<String, Object>>> f = new ArrayList<>(filters);
        f.add(doc -> {
            Object v = FirebaseFirestore.getPath(doc, field);
            if (v == FirebaseFirestore.MISSING) return false;
            if (op == 2) {
                if (v instanceof List) for (Object x : (List<?>) v) if (FirebaseFirestore.compare(x, want) == 0) return true;
                return false;
            }
            if (op != 0 && FirebaseFirestore.typeRank(v) != FirebaseFirestore.typeRank(want)) return false;
            int c = FirebaseFirestore.compare(v, want);
            return op == 0 ? c == 0 : op == 1 ? c > 0 : c < 0;
        });
        return new Query(firestore, path, f, orders, limit);
    }

    public Query whereEqualTo(String field, Object value) { return where(field, value, 0); }

    public Query whereGreaterThan(String field, Object value) { return where(field, value, 1); }

    public Query whereArrayContains(String field, Object value) { return where(field, value, 2); }

    public Query whereLessThan(String field, Object value) { return where(field, value, 3); }

    public Query orderBy(String field) { return orderBy(field, Direction.ASCENDING); }

    /**
     * No check ties this to an inequality filter, while Firestore throws when the first orderBy
     * field differs from the field of a whereGreaterThan or whereLessThan filter.
     */
    public Query orderBy(String field, Direction direction) {
        List<Object[]> o = new ArrayList<>(orders);
        o.add(new Object[]{field, direction});
        return new Query(firestore, path, filters, o, limit);
    }

    /**
     * Any limit is accepted here: zero gives an empty result and a negative one fails only in get,
     * while Firestore's limit throws IllegalArgumentException unless the limit is positive.
     */
    public Query limit(long limit) { return new Query(firestore, path, filters, orders, limit); }

    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.run(() -> {
            List<DocumentSnapshot> found = new ArrayList<>();
            synchronized (firestore) {
                next:
                for (Map.Entry<String, Map<String, Object>> e : firestore.docs(path).entrySet()) {
                    for (Predicate<Map<String, Object>> f : filters) if (!f.test(e.getValue())) continue next;
                    for (Object[] o : orders) if (FirebaseFirestore.getPath(e.getValue(), (String) o[0]) == FirebaseFirestore.MISSING) continue next;
                    found.add(new DocumentSnapshot(new DocumentReference(firestore, path, e.getKey()), e.getValue()));
                }
            }
            found.sort((a, b) -> {
                for (Object[] o : orders) {
                    int c = FirebaseFirestore.compare(a.raw((String) o[0]), b.raw((String) o[0]));
                    if (c != 0) return o[1] == Direction.DESCENDING ? -c : c;
                }
                return 0;
            });
            return new QuerySnapshot(found.subList(0, (int) Math.min(found.size(), limit)));
        });
    }
}
