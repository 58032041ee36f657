// Stand-in for Play services' GoogleSignInClient (play-services-auth): the sign-in is an activity the host answers.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Intent for the host: it answers with extras "email" and "idToken" (RESULT_OK), or nothing when cancelled. */
    public Intent getSignInIntent() {
        GoogleSignIn.asked = options;
        return new Intent(GoogleSignIn.ACTION_SIGN_IN).setPackage(context.getPackageName())
                .putExtra("serverClientId", options.serverClientId).putExtra("requestEmail", options.email);
    }

    public Task<Void> signOut() {
        // Does nothing here; the library also clears the signed-in account.
        return Tasks.forResult(null);
    }
}
