/*
 * Drives the plan-confirmation screen reached by tapping a listed plan's banner. Typing a customer
 * phone runs a lookup against "users" and "redeemedOffers" that either enables confirm or shows a
 * failure message. Confirming writes the redemption status, "userActivities" and
 * "userSubscriptions". The merchant field holds the signed-in partner's uid, so redemptions can
 * name the right or a different partner. dropAfter cuts the store's network partway through a
 * confirm to test that a failed step can be retried.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.subscription.SubscriptionJobsTest;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionConfirmTest {
    /**
     * One day in milliseconds, used to set the plan's end one day ahead or one day behind now.
     */
    static final long DAY = 86_400_000L;
    AppDriver d = new AppDriver();
    String merchant;

    /** Plan "a" for key gold, listed and tapped from subscriptions; returns the confirmation screen. */
    Activity toConfirm() {
        // Map.of takes at most ten pairs, and the plan already has ten. A HashMap copy is
        // therefore needed to add "_id" and "eAt".
        Map<String, Object> plan = new HashMap<>(Map.of("act", true, "ofrT", "subscription", "plst", List.of("gold"), "aAt", new Date(1000),
                "desc", "Monthly", "planF", 99L, "subsT", "s", "thmb", "http://x/a.png", "oTtl", "Gold plan"));
        plan.put("_id", "a");
        // An end one day after now keeps the plan unexpired while the test runs.
        plan.put("eAt", new Date(System.currentTimeMillis() + DAY));
        AppDriver.put("offr", "a", plan);
        Activity subs = SubscriptionJobsTest.toSubscriptions(d, "gold");
        // The redemptions seeded with this uid count as made with this partner.
        merchant = FirebaseAuth.getInstance().getCurrentUser().getUid();
        ((RecyclerView) subs.findViewById(R.id.quiz_recycler_view)).getChildAt(0).findViewById(R.id.offer_banner_image).performClick();
        return d.follow();
    }

    /**
     * The "users" record stores the bare phone, while the redemption stores it with "+91". A null
     * offer leaves the customer with no redemption at all.
     */
    static void customer(String user, String phone, String offer, String partner) {
        AppDriver.put("users", user, Map.of("bscs", Map.of("phn", phone)));
        if (offer != null) AppDriver.put("redeemedOffers", "r" + user, Map.of("usr", Map.of("ph", "+91" + phone), "ofrS", "Pending",
                "ofrT", "subscription", "rAt", new Date(), "of", Map.of("oId", offer), "mrch", Map.of("mId", partner), "pm", "Online"));
    }

    /**
     * Setting the text is what starts the lookup; idling lets its callbacks finish before the test
     * checks the outcome.
     */
    void type(Activity a, String phone) {
        ((EditText) a.findViewById(R.id.editText)).setText(phone);
        d.idle();
    }

    /**
     * Fails unless the latest dialog is still showing, then returns its message.
     */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.offer__error_alert_text)).getText().toString();
    }

    @Test
    public void confirmsThePlanOfAFoundCustomer() {
        Activity a = toConfirm();
        assertEquals("Gold plan", ((TextView) a.findViewById(R.id.head)).getText().toString());
        // The price view shows "planF" 99 as plain "99".
        assertEquals("99", ((TextView) a.findViewById(R.id.plan_price)).getText().toString());
        customer("u1", "9123456789", "a", merchant);
        // An unconfirmed activity for this offer and phone, which confirming must flip to "isCf"
        // true.
        AppDriver.put("userActivities", "x1", Map.of("ofr", Map.of("id", "a", "isCf", false), "user", Map.of("phn", "+919123456789")));
        type(a, "9123456789");
        assertEquals(a.getString(R.string.activated_right_partner_s), dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        a.findViewById(R.id.confirm_button).performClick();
        d.idle();
        Map<String, Object> redemption = AppDriver.get("redeemedOffers", "ru1");
        assertEquals("Confirmed", redemption.get("ofrS"));
        assertEquals(99L, redemption.get("ofAm"));
        assertEquals(true, ((Map<?, ?>) AppDriver.get("userActivities", "x1").get("ofr")).get("isCf"));
        assertEquals("a", ((Map<?, ?>) AppDriver.get("userSubscriptions", "u1").get("plan")).get("id"));
        assertEquals(a.getString(R.string.subs_confirmed), dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        // Closing the success dialog finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachCheckedFailureShowsItsMessage() {
        Activity a = toConfirm();
        TextView footer = a.findViewById(R.id.verify_phone);
        type(a, "9000000000");
        assertEquals(a.getString(R.string.phone_not_found), footer.getText().toString());
        assertTrue(!a.findViewById(R.id.confirm_button).isEnabled());
        customer("u1", "9000000001", null, null);
        // Customer u1 has no redemption, u2 redeemed another offer, u3 redeemed this offer with
        // another partner, and u4 redeemed it correctly. Each is expected to produce its own
        // message.
        customer("u2", "9000000002", "zz", merchant);
        customer("u3", "9000000003", "a", "elsewhere");
        customer("u4", "9000000004", "a", merchant);
        String[][] cases = {{"9000000001", "no_activated_subscription"}, {"9000000002", "no_correct_activated_subscription"},
                {"9000000003", "activated_other_partner_s"}};
        for (String[] c : cases) {
            type(a, c[0]);
            // The string name is passed as the assertion message, so a failing case names itself.
            assertEquals(c[1], a.getString(a.getResources().getIdentifier(c[1], "string", a.getPackageName())), dialogText());
            assertTrue(!a.findViewById(R.id.confirm_button).isEnabled());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        }
        // The plan is overwritten with just an id and an end one day past. The otherwise valid
        // customer u4 then hits the expiry message.
        AppDriver.put("offr", "a", Map.of("_id", "a", "eAt", new Date(System.currentTimeMillis() - DAY)));
        type(a, "9000000004");
        assertEquals(a.getString(R.string.subscription_expired), dialogText());
        assertTrue(!a.findViewById(R.id.confirm_button).isEnabled());
    }

    /** Drops the connection after the app's callbacks have run that many rounds. */
    static void dropAfter(int rounds) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rounds == 1) FirebaseFirestore.getInstance().disableNetwork();
            else dropAfter(rounds - 1);
        });
    }

    @Test
    public void aDroppedConnectionEndsTheStepAndLetsTheUserRetry() {
        Activity a = toConfirm();
        customer("u1", "9123456789", "a", merchant);
        View button = a.findViewById(R.id.confirm_button);
        FirebaseFirestore.getInstance().disableNetwork();
        type(a, "9123456789");
        // With the network off, the failed lookup still hands the field back and hides the loading
        // view.
        assertTrue(a.findViewById(R.id.editText).isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.loading).getVisibility());
        FirebaseFirestore.getInstance().enableNetwork();
        type(a, "9123456789");
        Dialog partnerDialog = ShadowDialog.getLatestDialog();
        partnerDialog.findViewById(R.id.btn_close).performClick();
        FirebaseFirestore.getInstance().disableNetwork();
        button.performClick();
        d.idle();
        assertTrue(button.isEnabled());
        // A confirm failing at once re-enables the button and shows the "Error Retry" toast.
        assertEquals("Error Retry", ShadowToast.getTextOfLatestToast());
        FirebaseFirestore.getInstance().enableNetwork();
        button.performClick();
        // Here the network is cut two rounds into the confirm. The failure must re-enable the
        // button, raise no new dialog, and leave no subscription written.
        dropAfter(2);
        d.idle();
        assertTrue(button.isEnabled());
        assertTrue(ShadowDialog.getLatestDialog() == partnerDialog);
        FirebaseFirestore.getInstance().enableNetwork();
        assertNull(AppDriver.get("userSubscriptions", "u1"));
        button.performClick();
        d.idle();
        assertEquals("a", ((Map<?, ?>) AppDriver.get("userSubscriptions", "u1").get("plan")).get("id"));
        assertEquals(a.getString(R.string.subs_confirmed), dialogText());
    }

    @Test
    public void confirmUpdatesAnExistingUserSubscription() {
        Activity a = toConfirm();
        customer("u1", "9123456789", "a", merchant);
        // "since" lies outside "plan", and it must still be present after the confirm replaces the
        // plan.
        AppDriver.put("userSubscriptions", "u1", Map.of("plan", Map.of("id", "old"), "since", 1L));
        type(a, "9123456789");
        a.findViewById(R.id.confirm_button).performClick();
        d.idle();
        Map<String, Object> subs = AppDriver.get("userSubscriptions", "u1");
        assertEquals(1L, subs.get("since"));
        assertEquals("a", ((Map<?, ?>) subs.get("plan")).get("id"));
        assertEquals(28L, ((Map<?, ?>) subs.get("plan")).get("plnR"));
    }
}
