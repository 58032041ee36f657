// Stand-in for Cloud Firestore (com.google.firebase.firestore.FirebaseFirestore): an in-memory document store
// shared by the process. System property "firestore.seed" may name a JSON file {collection: {docId: {fields}}}
// to start from ({"$date": millis} is a timestamp). While disableNetwork() holds, every read and write fails as
// UNAVAILABLE, as when the connection drops mid-request (the callables too, see FirebaseFunctions).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileReader;
import java.io.Reader;
import java.util.*;
import java.util.concurrent.Callable;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    static final Object MISSING = new Object();
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    boolean timestampsInSnapshots;
    private boolean networkEnabled = true;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            String seed = System.getProperty("firestore.seed");
            if (seed != null) instance.seed(seed);
        }
        return instance;
    }

    /**
     * Accepted at any time here; Firestore throws IllegalStateException once the instance has been
     * used.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) { timestampsInSnapshots = settings.timestampsInSnapshots; }

    public Task<Void> disableNetwork() { networkEnabled = false; return Tasks.forResult(null); }

    public Task<Void> enableNetwork() { networkEnabled = true; return Tasks.forResult(null); }

    public boolean isNetworkEnabled() { return networkEnabled; }

    public CollectionReference collection(String path) { return new CollectionReference(this, path); }

    synchronized TreeMap<String, Map<String, Object>> docs(String collection) {
        return collections.computeIfAbsent(collection, k -> new TreeMap<>());
    }

    static <T> Task<T> run(Callable<T> work) {
        // Writes fail too here; Firestore applies offline writes to its local cache, serves reads
        // from it, and completes write tasks once the server acknowledges them.
        if (!getInstance().networkEnabled) return Tasks.forException(new FirebaseFirestoreException("Unavailable: the network is disabled", FirebaseFirestoreException.Code.UNAVAILABLE));
        // Tasks come back already complete, unlike Firestore's, which complete later.
        try { return Tasks.forResult(work.call()); } catch (Exception e) { return Tasks.forException(e); }
    }

    private void seed(String file) {
        try (Reader in = new FileReader(file)) {
            for (Map.Entry<String, JsonElement> c : JsonParser.parseReader(in).getAsJsonObject().entrySet())
                for (Map.Entry<String, JsonElement> d : c.getValue().getAsJsonObject().entrySet())
                    docs(c.getKey()).put(d.getKey(), (Map<String, Object>) copyIn(fromJson(d.getValue())));
        } catch (Exception e) { throw new IllegalStateException("firestore.seed " + file, e); }
    }

    private static Object fromJson(JsonElement e) {
        if (e.isJsonNull()) return null;
        if (e.isJsonArray()) { List<Object> l = new ArrayList<>(); for (JsonElement x : e.getAsJsonArray()) l.add(fromJson(x)); return l; }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.size() == 1 && o.has("$date")) return new Date(o.get("$date").getAsLong());
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : o.entrySet()) m.put(x.getKey(), fromJson(x.getValue()));
            return m;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isString()) return e.getAsString();
        String n = e.getAsString();
        return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
    }

    // Values as Firestore keeps them: integers as Long, decimals as Double, dates as Timestamp, maps and lists copied.
    static Object copyIn(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Timestamp || v instanceof DocumentReference) return v;
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof Date) return new Timestamp((Date) v);
        if (v instanceof FieldValue) return ((FieldValue) v).apply(MISSING);
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put(String.valueOf(e.getKey()), copyIn(e.getValue()));
            return m;
        }
        if (v instanceof Object[]) v = Arrays.asList((Object[]) v);
        // Lists inside lists are kept here; Firestore rejects nested arrays with
        // IllegalArgumentException.
        if (v instanceof Collection) { List<Object> l = new ArrayList<>(); for (Object x : (Collection<?>) v) l.add(copyIn(x)); return l; }
        throw new IllegalArgumentException("Could not serialize a value of " + v.getClass().getName());
    }

    static Object copyOut(Object v, boolean timestamps) {
        if (v instanceof Timestamp && !timestamps) return ((Timestamp) v).toDate();
        if (v instanceof Map) {
            Map<String, Object> m = new HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), copyOut(e.getValue(), timestamps));
            return m;
        }
        if (v instanceof List) { List<Object> l = new ArrayList<>(); for (Object x : (List<?>) v) l.add(copyOut(x, timestamps)); return l; }
        return v;
    }

    static Object getPath(Map<String, Object> data, String path) {
        Object v = data;
        for (String part : path.split("\\.")) {
            if (!(v instanceof Map) || !((Map<?, ?>) v).containsKey(part)) return MISSING;
            v = ((Map<?, ?>) v).get(part);
        }
        return v;
    }

    static void setPath(Map<String, Object> data, String path, Object value) {
        String[] parts = path.split("\\.");
        Map<String, Object> m = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = m.get(parts[i]);
            if (!(next instanceof Map)) m.put(parts[i], next = new LinkedHashMap<String, Object>());
            m = (Map<String, Object>) next;
        }
        Object old = m.containsKey(parts[parts.length - 1]) ? m.get(parts[parts.length - 1]) : MISSING;
        m.put(parts[parts.length - 1], value instanceof FieldValue ? ((FieldValue) value).apply(old) : copyIn(value));
    }

    // Firestore's order: null, booleans, numbers, timestamps, strings, references, arrays, maps.
    static int typeRank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof Timestamp ? 3 : v instanceof String ? 4
                : v instanceof DocumentReference ? 5 : v instanceof List ? 6 : 7;
    }

    static int compare(Object a, Object b) {
        int r = Integer.compare(typeRank(a), typeRank(b));
        if (r != 0 || a == null) return r;
        if (a instanceof Boolean) return ((Boolean) a).compareTo((Boolean) b);
        if (a instanceof Long && b instanceof Long) return ((Long) a).compareTo((Long) b);
        // Double.compare puts NaN after every number; Firestore sorts NaN before all other
        // numbers.
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Timestamp) return ((Timestamp) a).compareTo((Timestamp) b);
        if (a instanceof String) return ((String) a).compareTo((String) b);
        // Lists, maps and references fall back to equals and toString here; Firestore compares
        // arrays element by element, maps by key then value, and references by path.
        return a.equals(b) ? 0 : a.toString().compareTo(b.toString());
    }
}
