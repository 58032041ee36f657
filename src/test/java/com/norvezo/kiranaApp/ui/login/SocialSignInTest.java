/*
 * Robolectric tests of Google and Facebook sign-in on LoginActivity, driven by clicking a provider
 * button and answering the activity it started for a result with crafted token extras. Accounts
 * are made beforehand with existing, and prtnr documents decide whether a signed-in account goes
 * to offers or is asked for details. Failures come from switching Firestore's network off before
 * the answer or, through answerWithLookupOffline, only after Auth has signed in. Request codes,
 * the phone-verification round trip and the account-conflict dialog tagged "b" are checked through
 * the shadow activity and fragment manager.
 */
package com.norvezo.kiranaApp.ui.login;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.firestore.FirebaseFirestore;
import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.screens.common.AppConstants;
import com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationActivity;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;
import com.norvezo.kiranaApp.utils.OtpBroadcastReceiver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {
    /**
     * One driver per test instance; la is set only by start, so every test calls start before
     * touching the login screen.
     */
    final AppDriver d = new AppDriver();
    LoginActivity la;

    /** A JWT-shaped provider token: the Auth stand-in reads its identity and e-mail. */
    static String jwt(String sub, String email) {
        // The middle part is unpadded URL-safe Base64 of a JSON object holding sub and email, so
        // no '=' appears in it.
        return "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(("{\"sub\":\"" + sub + "\",\"email\":\"" + email + "\"}").getBytes()) + ".sig";
    }

    /**
     * Signs in once to create the account, then signs out so the test starts signed out; getResult
     * is read at once, so the task must already be complete.
     */
    static FirebaseUser existing(AuthCredential c) {
        FirebaseUser u = FirebaseAuth.getInstance().signInWithCredential(c).getResult().getUser();
        FirebaseAuth.getInstance().signOut();
        return u;
    }

    /**
     * Google answer: the id token carries the same sub and email as the e-mail extra.
     */
    static Intent google(String sub, String email) { return new Intent().putExtra("email", email).putExtra("idToken", jwt(sub, email)); }

    /**
     * Facebook answer: access token, user id and e-mail; omitting the e-mail extra tests a
     * withheld address.
     */
    static Intent facebook(String sub, String email) { return new Intent().putExtra("access_token", jwt(sub, email)).putExtra("user_id", sub).putExtra("email", email); }

    void start() {
        // Location permissions are granted first, and launch-time requests are drained so answer
        // later takes only what a button started.
        shadowOf(d.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver.put("prtnr_app_update_config", "current", Map.of("live", true, "app_v", "1.0"));
        la = (LoginActivity) d.launch();
        while (shadowOf(la).getNextStartedActivityForResult() != null) ;
    }

    /** Answers the screen the login screen opened for a result; returns its request code. */
    int answer(int resultCode, Intent data) {
        // Takes the oldest pending start-for-result, delivers the result to it and idles before
        // returning its request code.
        IntentForResult r = shadowOf(la).getNextStartedActivityForResult();
        shadowOf(la).receiveResult(r.intent, resultCode, data);
        d.idle();
        return r.requestCode;
    }

    int answerGoogle(Intent data) { la.binding.googleButton.performClick(); return answer(RESULT_OK, data); }

    int answerFacebook(int resultCode, Intent data) { la.binding.facebookButton.performClick(); return answer(resultCode, data); }

    /** Presses the sign-in button and answers it; the network drops once Auth has signed in, before the partner lookup. */
    void answerWithLookupOffline(View button, Intent data) {
        button.performClick();
        shadowOf(la).receiveResult(shadowOf(la).getNextStartedActivityForResult().intent, RESULT_OK, data);
        while (FirebaseAuth.getInstance().getCurrentUser() == null) shadowOf(Looper.getMainLooper()).runOneTask();
        // The network drops only once Auth has a user, so the failure falls on the partner lookup,
        // not on sign-in.
        FirebaseFirestore.getInstance().disableNetwork();
        d.idle();
    }

    IntentForResult phoneCheck() {
        IntentForResult r = shadowOf(la).getNextStartedActivityForResult();
        // Every unknown social account is sent to PhoneVerificationActivity with request code
        // 9003.
        assertEquals(9003, r.requestCode);
        assertEquals(PhoneVerificationActivity.class.getName(), r.intent.getComponent().getClassName());
        return r;
    }

    static List<String> providers(FirebaseUser u) {
        List<String> ids = new ArrayList<>();
        // Keeps the order getProviderData returns, which later list comparisons rely on.
        for (UserInfo i : u.getProviderData()) ids.add(i.getProviderId());
        return ids;
    }

    @Test
    public void googleKnownPartnerGoesToOffers() {
        // Existing Google account with a prtnr document keyed by its uid; the button's request
        // code must be 9001.
        FirebaseUser u = existing(GoogleAuthProvider.getCredential(jwt("g1", "asha@shop.in"), null));
        AppDriver.put("prtnr", u.getUid(), Map.of("_id", u.getUid()));
        start();
        assertEquals(9001, answerGoogle(google("g1", "asha@shop.in")));
        assertTrue(d.follow() instanceof OfferActivity);
        assertEquals(u, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void googleCancelStopsUnknownAsksPhoneKnownWithoutPartnerAsksDetails() {
        FirebaseUser u = existing(GoogleAuthProvider.getCredential(jwt("g3", "old@shop.in"), null));
        start();
        la.binding.googleButton.performClick();
        // Loading is set while the Google screen is open and must be cleared by a cancel, which
        // starts nothing else.
        assertTrue(la.viewModel.getLoading().get());
        answer(RESULT_CANCELED, null);
        assertFalse(la.viewModel.getLoading().get());
        assertNull(shadowOf(la).getNextStartedActivityForResult());
        // An unknown Google account asks for the phone check without signing anyone in.
        answerGoogle(google("g2", "new@shop.in"));
        phoneCheck();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // A known account with no prtnr document is signed in and shown the details dialog.
        answerGoogle(google("g3", "old@shop.in"));
        assertEquals(u, FirebaseAuth.getInstance().getCurrentUser());
        assertNotNull(la.getSupportFragmentManager().findFragmentByTag(AppConstants.DETAILS_DIALOG_TAG));
    }

    @Test
    public void googleCheckOrPartnerLookupFailureStopsLoadingWithAMessage() {
        FirebaseUser u = existing(GoogleAuthProvider.getCredential(jwt("g7", "lata@shop.in"), null));
        start();
        // Offline before answering, the sign-in check fails: toast, loading cleared, nothing
        // started.
        FirebaseFirestore.getInstance().disableNetwork();
        answerGoogle(google("g7", "lata@shop.in"));
        assertEquals("Authentication Failed!", ShadowToast.getTextOfLatestToast());
        assertFalse(la.viewModel.getLoading().get());
        assertNull(shadowOf(la).getNextStartedActivityForResult());
        ShadowToast.reset();
        FirebaseFirestore.getInstance().enableNetwork();
        // Second pass: sign-in succeeds and the user stays signed in, but the offline lookup still
        // toasts and clears loading.
        answerWithLookupOffline(la.binding.googleButton, google("g7", "lata@shop.in"));
        assertEquals(u, FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Authentication Failed!", ShadowToast.getTextOfLatestToast());
        assertFalse(la.viewModel.getLoading().get());
    }

    @Test
    public void facebookWithheldEmailCheckFailureOrPartnerLookupFailureShowsAMessage() {
        existing(FacebookAuthProvider.getCredential(jwt("f9", "ravi@shop.in")));
        start();
        // No e-mail extra, so the attempt fails with the toast.
        answerFacebook(RESULT_OK, new Intent().putExtra("access_token", jwt("f8", "neel@shop.in")).putExtra("user_id", "f8"));
        assertEquals("Authentication Failed!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        FirebaseFirestore.getInstance().disableNetwork();
        answerFacebook(RESULT_OK, facebook("f9", "ravi@shop.in"));
        assertEquals("Authentication Failed!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        FirebaseFirestore.getInstance().enableNetwork();
        answerWithLookupOffline(la.binding.facebookButton, facebook("f9", "ravi@shop.in"));
        assertEquals("Authentication Failed!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(la).getNextStartedActivityForResult());
    }

    @Test
    public void facebookKnownPartnerGoesToOffers() {
        FirebaseUser u = existing(FacebookAuthProvider.getCredential(jwt("f1", "ravi@shop.in")));
        AppDriver.put("prtnr", u.getUid(), Map.of("_id", u.getUid()));
        start();
        // Facebook's button is expected to start with request code 64206.
        assertEquals(64206, answerFacebook(RESULT_OK, facebook("f1", "ravi@shop.in")));
        assertTrue(d.follow() instanceof OfferActivity);
        assertEquals(u, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void facebookCancelToastsNewUserAsksPhoneConflictOkOnlyCloses() {
        // A Google account with the same e-mail as the later Facebook one sets up the conflict.
        existing(GoogleAuthProvider.getCredential(jwt("g4", "mira@shop.in"), null));
        start();
        answerFacebook(RESULT_CANCELED, null);
        assertEquals("Facebook Authentication Cancelled!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(la).getNextStartedActivityForResult());
        answerFacebook(RESULT_OK, facebook("f2", "neel@shop.in"));
        phoneCheck();
        // Unlike the Google path, a new Facebook user is already signed in when the phone check
        // opens, with facebook.com as the only provider.
        assertEquals(List.of("facebook.com"), providers(FirebaseAuth.getInstance().getCurrentUser()));
        FirebaseAuth.getInstance().signOut();
        answerFacebook(RESULT_OK, facebook("f3", "mira@shop.in"));
        DialogFragment conflict = (DialogFragment) la.getSupportFragmentManager().findFragmentByTag("b");
        // The shared e-mail raises the conflict dialog tagged "b" with nobody signed in.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        ((ViewGroup) conflict.getView()).getChildAt(1).performClick();
        d.idle();
        // Child 1 of the dialog only closes it: no sign-in and no new screen.
        assertNull(la.getSupportFragmentManager().findFragmentByTag("b"));
        assertNull(shadowOf(la).getNextStartedActivityForResult());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void conflictMergeSignsInWithGoogleLinksFacebookThenOffers() {
        FirebaseUser u = existing(GoogleAuthProvider.getCredential(jwt("g5", "mira@shop.in"), null));
        start();
        answerFacebook(RESULT_OK, facebook("f5", "mira@shop.in"));
        DialogFragment conflict = (DialogFragment) la.getSupportFragmentManager().findFragmentByTag("b");
        ((ViewGroup) conflict.getView()).getChildAt(2).performClick();
        assertEquals(9002, answer(RESULT_OK, google("g5", "mira@shop.in")));
        assertEquals(List.of("google.com", "facebook.com"), providers(u));
        assertTrue(d.follow() instanceof OfferActivity);
        assertEquals(u, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void phoneCheckTokenSignsInLinksGoogleAndAsksDetails() {
        start();
        answerGoogle(google("g6", "tara@shop.in"));
        IntentForResult r = phoneCheck();
        PhoneVerificationActivity pva = (PhoneVerificationActivity) d.start(r.intent);
        pva.getViewDataBinding().mobileField.setText("9876543210");
        pva.getViewDataBinding().verifyButton.performClick();
        // Edits the number after sending; the code must still go to the first number and the
        // receiver must be released.
        pva.getViewDataBinding().mobileField.setText("9123456780");
        d.idle();
        assertTrue(shadowOf(d.app).getRegisteredReceivers().stream().noneMatch(w -> w.broadcastReceiver instanceof OtpBroadcastReceiver));
        assertTrue(pva.isFinishing());
        // The verification screen finishes with result code 9004, which is passed back to the
        // login screen unchanged.
        assertEquals(9004, shadowOf(pva).getResultCode());
        shadowOf(la).receiveResult(r.intent, 9004, shadowOf(pva).getResultIntent());
        d.idle();
        FirebaseUser u = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("+919876543210", u.getPhoneNumber());
        // The Google account gains the verified phone but still lists only google.com, and exactly
        // one details dialog is shown.
        assertEquals(List.of("google.com"), providers(u));
        assertEquals(1, la.getSupportFragmentManager().getFragments().stream().filter(f -> AppConstants.DETAILS_DIALOG_TAG.equals(f.getTag())).count());
    }
}
