// Stand-in for Play services' GoogleSignIn (play-services-auth): reads the account the host put in the
// sign-in result (extras "email", "idToken"); no account there fails with ApiException SIGN_IN_CANCELLED.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static GoogleSignInOptions asked = GoogleSignInOptions.DEFAULT_SIGN_IN;

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra("email");
        String idToken = data == null ? null : data.getStringExtra("idToken");
        if (email == null && idToken == null) return Tasks.forException(new ApiException(new Status(12501, "SIGN_IN_CANCELLED")));
        // Fields the last getSignInIntent options did not ask for come back null, and there is no
        // display name or id as in the library.
        return Tasks.forResult(new GoogleSignInAccount(asked.email ? email : null, asked.serverClientId != null ? idToken : null));
    }
}
