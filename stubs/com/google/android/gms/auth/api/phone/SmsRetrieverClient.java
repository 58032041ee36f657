// Stand-in for Play services' SmsRetrieverClient (play-services-auth-api-phone).
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) { this.context = context.getApplicationContext(); }

    /** Listens for one SMS for up to five minutes; the SMS or a TIMEOUT comes as the SMS_RETRIEVED broadcast. */
    public Task<Void> startSmsRetriever() {
        SmsRetriever.start(context);
        // Already complete when returned; Play services completes it later.
        return Tasks.forResult(null);
    }
}
