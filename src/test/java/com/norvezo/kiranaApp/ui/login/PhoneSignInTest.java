/*
 * Robolectric tests of phone sign-in on LoginActivity: a number is typed and sent, the code is
 * read back from the SmsRetriever inbox and typed in, and the outcome is checked by the next
 * activity, toasts, the FirebaseAuth user and the LocationFragment details form. Helpers act on
 * the activity's binding and leave the looper mid-flow, so each test decides when to idle the
 * driver.
 */
package com.norvezo.kiranaApp.ui.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.location.LocationFragment;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;
import com.norvezo.kiranaApp.utils.OtpBroadcastReceiver;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own driver and a freshly
     * launched LoginActivity.
     */
    private final AppDriver driver = new AppDriver();
    private final LoginActivity login = (LoginActivity) driver.launch();

    /** Enters the number and presses Send; runs the app until the OTP service has sent the code. */
    private void send(String phone) {
        login.binding.usernameInput.setText(phone);
        login.binding.loginButton.performClick();
        // Runs at most 50 main-looper tasks, one at a time, stopping as soon as the code field
        // shows so later steps still run under the test's control.
        for (int i = 0; i < 50 && login.binding.passwordLayout.getVisibility() != View.VISIBLE; i++)
            shadowOf(Looper.getMainLooper()).runOneTask();
    }

    private void verify(String otp) {
        login.binding.passwordInput.setText(otp);
        login.binding.verifyOtpButton.performClick();
    }

    private String sentCode() {
        List<String> inbox = SmsRetriever.inbox();
        // Takes the newest SMS and keeps its last six digits; the assertion then rebuilds the
        // whole message from otp_sms_template, so a message ending in "123456" must equal the
        // template with ##OTP## replaced by "123456".
        String sms = inbox.get(inbox.size() - 1), code = sms.replaceAll(".*(\\d{6})$", "$1");
        assertEquals(login.getString(R.string.otp_sms_template).replace("##OTP##", code), sms);
        return code;
    }

    private boolean toasted(int id) {
        return ShadowToast.showedToast(login.getString(id));
    }

    private boolean formShown() {
        return login.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LocationFragment);
    }

    @Test
    public void partnerSignsInWithTheCodeFromTheSms() {
        // This user already has a prtnr document, so sending alone reaches OfferActivity without
        // typing the code.
        String uid = FirebaseAuth.getInstance().createUserWithPhone("+919876543210").getUid();
        AppDriver.put("prtnr", uid, Map.of("titl", "Asha Stores"));
        AppDriver.put("prtnr_app_update_config", "current", Map.of("live", true, "app_v", "1.0"));
        send("9876543210");
        assertTrue(driver.follow() instanceof OfferActivity);
        assertEquals(uid, driver.dataManager().getCurrentUserId());
    }

    @Test
    public void newUserTypesTheCodeAndGetsTheDetailsForm() {
        send("9876543210");
        verify(sentCode());
        driver.idle();
        assertEquals("+919876543210", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        assertTrue(formShown());
    }

    @Test
    public void knownUserWithoutPartnerGetsTheDetailsForm() {
        // A known auth user with no prtnr document gets the need_basic_details toast and the form,
        // and the login screen stays open.
        FirebaseAuth.getInstance().createUserWithPhone("+919876543210");
        send("9876543210");
        driver.idle();
        assertTrue(toasted(R.string.need_basic_details));
        assertTrue(formShown());
        assertFalse(login.isFinishing());
    }

    @Test
    public void numberEditedAfterSendingSignsInTheNumberTheCodeWentToAndTheSmsReceiverIsReleased() {
        send("9876543210");
        // Editing the number after sending must not change the number signed in, and no
        // OtpBroadcastReceiver may stay registered.
        login.binding.usernameInput.setText("9123456780");
        driver.idle();
        assertEquals("+919876543210", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        assertTrue(shadowOf(driver.app).getRegisteredReceivers().stream().noneMatch(w -> w.broadcastReceiver instanceof OtpBroadcastReceiver));
    }

    @Test
    public void tokenRequestFailureShowsAMessage() {
        send("9876543210");
        // Firestore goes offline after the code is sent, so the token step fails with a toast and
        // no user is signed in.
        FirebaseFirestore.getInstance().disableNetwork();
        driver.idle();
        assertEquals("Authentication Failed!", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void mistakesShowTheirMessages() {
        send("");
        driver.idle();
        assertTrue(toasted(R.string.enter_mobile_number));
        ShadowToast.reset();
        // A ten-digit number starting with 5 is refused with the same message as an empty one.
        send("5123456789");
        driver.idle();
        assertTrue(toasted(R.string.enter_mobile_number));
        // A users document already holds this number, so sending is refused and the inbox size
        // must not grow.
        AppDriver.put("users", "u1", Map.of("bscs", Map.of("phn", "9123456789")));
        int sent = SmsRetriever.inbox().size();
        send("9123456789");
        driver.idle();
        assertTrue(toasted(R.string.acc_already_exist));
        assertEquals(sent, SmsRetriever.inbox().size());

        send("9876543210");
        // Five digits fail the length check before any verification.
        verify("12345");
        assertTrue(toasted(R.string.enter__correct_otp));
        // Picks a six-digit code that surely differs from the one sent, so the wrong-code path
        // runs.
        verify(sentCode().equals("999999") ? "888888" : "999999");
        driver.idle();
        assertTrue(toasted(R.string.error_otp_fail));
    }

    @Test
    public void sendButtonCountsDownThenOffersResend() {
        send("9876543210");
        driver.idle();
        Button button = login.binding.loginButton;
        // While counting down, the button is not clickable, has no tint and ends with timmer_otp;
        // after 30000 ms it reads resend_otp and is clickable again.
        assertFalse(button.isClickable());
        assertNull(button.getBackgroundTintList());
        assertTrue(button.getText().toString().endsWith(login.getString(R.string.timmer_otp)));
        driver.idleFor(30000);
        assertEquals(login.getString(R.string.resend_otp), button.getText().toString());
        assertTrue(button.isClickable());
    }
}
