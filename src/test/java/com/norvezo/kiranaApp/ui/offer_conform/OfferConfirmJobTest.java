/*
 * Reaches the offer confirm screen by tapping the first banner on the offer list, then enters a
 * customer phone and a price. open seeds one pending redemption r1 that matches the signed-in
 * shop, offer of1 and the customer. redeemed and offer overwrite those same documents, so each
 * case in a test replaces the one before. A successful confirm writes status, amount and time to
 * r1 and sets a flag on the activity record. Each failed check shows its own message and keeps
 * confirm disabled.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;

import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfferConfirmJobTest {
    static final String PH = "9123456789";
    AppDriver driver = new AppDriver();
    String uid;

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    static final long DAY = 86400000;

    /**
     * eAt is an offset from now for the expiry: offer(DAY) expires a day ahead and offer(-DAY)
     * expired a day ago.
     */
    void offer(long eAt) {
        AppDriver.put("offr", "of1", Map.of("_id", "of1", "plst", java.util.List.of("plan1"), "ofrT", "commercial_offer", "aAt", new Date(1),
                "acL", "", "desc", "Rice", "eAt", new Date(System.currentTimeMillis() + eAt), "oTtl", "Rice 5kg", "thmb", "", "vC", 0));
    }

    /**
     * Always writes document r1, redeemed a minute ago, for customer +91 PH; oId, mId and status
     * choose which check passes or fails.
     */
    void redeemed(String oId, String mId, String status) {
        AppDriver.put("redeemedOffers", "r1", Map.of("usr", Map.of("ph", "+91" + PH), "ofrS", status, "ofrT", "commercial_offer",
                "rAt", new Date(System.currentTimeMillis() - 60000), "of", Map.of("oId", oId), "mrch", Map.of("mId", mId)));
    }

    /** Signs in, seeds an offer, a customer, her pending redemption and activity; taps the offer's banner. */
    OfferConformActivity open() {
        // The signed-in user's uid is kept because a matching redemption must carry it as
        // mrch.mId.
        uid = driver.signedIn("9876543210", "plan1", "plan1").getUid();
        AppDriver.put("prtnr_app_update_config", "c", Map.of("live", true, "app_v", "1.0"));
        offer(DAY);
        AppDriver.put("users", "u1", Map.of("bscs", Map.of("phn", PH)));
        redeemed("of1", uid, "Pending");
        AppDriver.put("userActivities", "a1", Map.of("ofr", Map.of("id", "of1"), "user", Map.of("phn", "+91" + PH)));
        OfferActivity list = (OfferActivity) driver.launch();
        RecyclerView rv = list.findViewById(R.id.offer_list);
        // Measuring and laying out the list gives it view holders, so position 0 can be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        OfferConformActivity a = (OfferConformActivity) driver.follow();
        assertEquals("Rice 5kg", a.binding.offerDetailsText.getText().toString());
        return a;
    }

    void phone(OfferConformActivity a, String ph) {
        // Clears the field first so each call enters the number afresh, then idles so the checks
        // it triggers complete.
        a.binding.editText.setText("");
        a.binding.editText.setText(ph);
        driver.idle();
    }

    void assertError(OfferConformActivity a, int msg) {
        // Every failed check reports through the latest dialog's text view and leaves confirm
        // disabled.
        assertEquals(a.getString(msg), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.offer__error_alert_text)).getText().toString());
        assertFalse(a.binding.confirmButton.isEnabled());
    }

    @Test
    public void confirmsActivatedOfferAndReturnsToList() {
        OfferConformActivity a = open();
        phone(a, PH);
        // A match on this shop's pending redemption is announced by toast; a price of 250 then
        // enables confirm.
        assertEquals(a.getString(R.string.activated_right_partner), ShadowToast.getTextOfLatestToast());
        a.binding.priceEditText.setText("250");
        assertTrue(a.binding.confirmButton.isEnabled());
        // With Firestore's network off, the write fails: an Error Retry toast appears, the loader
        // is hidden, confirm is re-enabled and r1 is still Pending.
        FirebaseFirestore.getInstance().disableNetwork();
        a.binding.confirmButton.performClick();
        driver.idle();
        assertEquals("Error Retry", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.binding.loadingLayout.getVisibility());
        assertTrue(a.binding.confirmButton.isEnabled());
        FirebaseFirestore.getInstance().enableNetwork();
        assertEquals("Pending", AppDriver.get("redeemedOffers", "r1").get("ofrS"));
        // Back online, the retry sets r1 to Confirmed with ofAm 250 and a cAt value, and sets
        // ofr.isCf to true on the activity. Closing the confirmed dialog finishes the screen.
        a.binding.confirmButton.performClick();
        driver.idle();
        Map<String, Object> r = AppDriver.get("redeemedOffers", "r1");
        assertEquals("Confirmed", r.get("ofrS"));
        assertEquals(250L, ((Number) r.get("ofAm")).longValue());
        assertTrue(r.get("cAt") != null);
        assertEquals(true, ((Map<?, ?>) AppDriver.get("userActivities", "a1").get("ofr")).get("isCf"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.offer_confirmed), ((TextView) done.findViewById(R.id.offer__error_alert_text)).getText().toString());
        done.findViewById(R.id.btn_close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachCheckedFailureShowsItsMessage() {
        OfferConformActivity a = open();
        // A number with no users entry is reported inline in verifyPhoneText, not in a dialog.
        phone(a, "9000000001");
        assertEquals(a.getString(R.string.phone_not_found), a.binding.verifyPhoneText.getText().toString());
        // Cases in order: r1 already Confirmed, pending but for of2, of1 expired, redeemed at
        // another shop, then valid but with no amount, where confirm only toasts and r1 stays
        // Pending.
        redeemed("of1", uid, "Confirmed");
        phone(a, PH);
        assertError(a, R.string.no_activated_offer);
        redeemed("of2", uid, "Pending");
        phone(a, PH);
        assertError(a, R.string.no_correct_activated_offer);
        redeemed("of1", uid, "Pending");
        offer(-DAY);
        phone(a, PH);
        assertError(a, R.string.offer_expired);
        offer(DAY);
        redeemed("of1", "otherShop", "Pending");
        phone(a, PH);
        assertError(a, R.string.activated_other_partner);
        redeemed("of1", uid, "Pending");
        phone(a, PH);
        a.binding.confirmButton.performClick();
        assertEquals(a.getString(R.string.enter_valid_amount), ShadowToast.getTextOfLatestToast());
        assertEquals("Pending", AppDriver.get("redeemedOffers", "r1").get("ofrS"));
    }
}
