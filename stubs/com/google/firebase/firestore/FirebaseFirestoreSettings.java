// Stand-in for Cloud Firestore settings (com.google.firebase.firestore.FirebaseFirestoreSettings): whether snapshots
// give dates as Timestamp (true) or java.util.Date (false, the default here as in Firestore 17).
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    final boolean timestampsInSnapshots;

    private FirebaseFirestoreSettings(boolean timestampsInSnapshots) { this.timestampsInSnapshots = timestampsInSnapshots; }

    /**
     * Only the timestamps setting is kept, while the Firestore Builder also sets host, SSL and
     * persistence.
     */
    public static final class Builder {
        private boolean timestampsInSnapshots;

        public Builder setTimestampsInSnapshotsEnabled(boolean enabled) { timestampsInSnapshots = enabled; return this; }

        public FirebaseFirestoreSettings build() { return new FirebaseFirestoreSettings(timestampsInSnapshots); }
    }
}
