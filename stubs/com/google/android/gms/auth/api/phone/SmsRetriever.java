// Stand-in for Play services' SmsRetriever (play-services-auth-api-phone). An SMS reaching this device
// (receive) is kept in the inbox and, while a retriever started by the app is listening, broadcast to the
// app as SMS_RETRIEVED with EXTRA_STATUS (SUCCESS) and EXTRA_SMS_MESSAGE; after five minutes without one,
// the broadcast carries TIMEOUT.
package com.google.android.gms.auth.api.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    private static final long WAIT_MS = 5 * 60 * 1000;
    private static final List<String> INBOX = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context listening;
    private static Runnable timeout;

    private SmsRetriever() {}

    public static SmsRetrieverClient getClient(Activity activity) { return new SmsRetrieverClient(activity); }

    public static SmsRetrieverClient getClient(Context context) { return new SmsRetrieverClient(context); }

    static synchronized void start(Context app) {
        if (timeout != null) MAIN.removeCallbacks(timeout);
        listening = app;
        timeout = () -> broadcast(new Status(CommonStatusCodes.TIMEOUT), null);
        MAIN.postDelayed(timeout, WAIT_MS);
    }

    /** An SMS arrives on this device. */
    public static synchronized void receive(Context context, String message) {
        // receive and inbox have no counterpart in Play services; here they feed the retriever in
        // place of a real incoming SMS.
        INBOX.add(message);
        // Any text is delivered, with no check for the app hash string that Play services requires
        // in the message.
        if (listening != null) MAIN.post(() -> broadcast(Status.RESULT_SUCCESS, message));
    }

    /** The messages this device has received, oldest first. */
    public static synchronized List<String> inbox() { return Collections.unmodifiableList(new ArrayList<>(INBOX)); }

    private static synchronized void broadcast(Status status, String message) {
        if (listening == null) return;
        Intent intent = new Intent(SMS_RETRIEVED_ACTION).setPackage(listening.getPackageName()).putExtra(EXTRA_STATUS, status);
        if (message != null) intent.putExtra(EXTRA_SMS_MESSAGE, message);
        Context app = listening;
        listening = null;
        MAIN.removeCallbacks(timeout);
        app.sendBroadcast(intent);
    }
}
