// Stand-in for Play services' GoogleApiClient (play-services-base): connects on this device (no Play services
// process) and tells its callbacks later, through a Task.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    private final Context context;
    private final List<ConnectionCallbacks> callbacks;
    private boolean connected;

    GoogleApiClient(Builder b) {
        context = b.context;
        callbacks = b.callbacks;
    }

    public Context getContext() { return context; }

    public boolean isConnected() { return connected; }

    /**
     * Always succeeds with no Play services connection, calling each onConnected with a null hint;
     * onConnectionSuspended is never called.
     */
    public void connect() {
        Tasks.forResult(this).addOnSuccessListener(c -> {
            if (connected) return;
            connected = true;
            for (ConnectionCallbacks cb : callbacks) cb.onConnected(null);
        });
    }

    public void disconnect() { connected = false; }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        final Context context;
        final List<Api> apis = new ArrayList<>();
        final List<ConnectionCallbacks> callbacks = new ArrayList<>();

        public Builder(Context context) { this.context = context.getApplicationContext(); }

        public Builder addApi(Api api) { apis.add(api); return this; }

        public Builder addConnectionCallbacks(ConnectionCallbacks cb) { callbacks.add(cb); return this; }

        /** Connections on this device do not fail, so the listener is never called. */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener l) { return this; }

        public GoogleApiClient build() {
            if (apis.isEmpty()) throw new IllegalStateException("must call addApi() to add at least one API");
            return new GoogleApiClient(this);
        }
    }
}
