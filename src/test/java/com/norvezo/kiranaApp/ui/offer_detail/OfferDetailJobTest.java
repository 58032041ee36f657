/*
 * Opens the offer detail screen for offer of1 from the launched offer list, with two partners in
 * prtnr, fine location granted and a simulated GPS fix. It then checks the map markers, the
 * partner rows and the order flow. An order starts from a row's place order button, which shows
 * the dialog fragment tagged b. One child of that dialog places the order directly; another goes
 * through PaymentHookActivity, whose result is fed back by hand. A placed order is one
 * redeemedOffers document checked by assertOrder, after which the app returns to the offer list.
 */
package com.norvezo.kiranaApp.ui.offer_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.model.db.Offer;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;
import com.norvezo.kiranaApp.ui.payments.PaymentHookActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfferDetailJobTest {
    AppDriver driver = new AppDriver();
    String uid;
    /**
     * Kept so tests can step the detail screen through pause and resume or recreate.
     */
    ActivityController<OfferDetailActivity> screen;

    /**
     * Map.of rejects null values, so the map is copied into a HashMap before gen is put as null.
     * The phone ends in the id's length: p1 gives 981000002 and p22 gives 981000003.
     */
    static Map<String, Object> partner(String id, String titl, double lat) {
        Map<String, Object> m = new HashMap<>(Map.of("_id", id, "rgn", "North", "comm", "Ward 4", "lat", (float) lat, "long", 77.2f,
                "eml", "", "titl", titl, "type", "merchant", "addr", titl + " Road", "phn", "98100000" + id.length()));
        m.put("gen", null);
        return m;
    }

    /** From the app's start (signed in, offer list), the host opens the detail screen for offer of1, with the device's fix. */
    OfferDetailActivity open() {
        uid = driver.signedIn("9876543210", "plan1", "plan1").getUid();
        AppDriver.put("prtnr_app_update_config", "c", Map.of("live", true, "app_v", "1.0"));
        AppDriver.put("prtnr", "p1", partner("p1", "Asha Stores", 28.61));
        AppDriver.put("prtnr", "p22", partner("p22", "Ravi Kirana", 28.65));
        // Fine location is granted so the screen can enable my-location and receive the simulated
        // fixes.
        shadowOf(driver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity list = driver.launch();
        // The detail screen is requested from the list with an Offer extra under offerId, then
        // built with its own controller from that started intent.
        list.startActivity(new Intent(list, OfferDetailActivity.class).putExtra("offerId", new Offer("of1", "", "Rice", null, "Rice 5kg", "", 0)));
        screen = Robolectric.buildActivity(OfferDetailActivity.class, driver.nextStarted()).setup();
        OfferDetailActivity a = screen.get();
        driver.idle();
        // A first fix at latitude 28.6 is delivered, then the rows are laid out at 2000 by 600 so
        // their view holders exist.
        fix(a, 28.6);
        RecyclerView rows = a.binding.partnerList;
        rows.measure(0, 0);
        rows.layout(0, 0, 2000, 600);
        return a;
    }

    /**
     * Simulates a GPS fix at the given latitude and longitude 77.1 through the shadow
     * LocationManager, then idles so its listeners receive it.
     */
    void fix(OfferDetailActivity a, double lat) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(77.1);
        fix.setTime(System.currentTimeMillis());
        shadowOf(a.getSystemService(LocationManager.class)).simulateLocation(fix);
        driver.idle();
    }

    View row(OfferDetailActivity a, int i) {
        return a.binding.partnerList.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Clicks the place order button of row i and returns the view of the dialog fragment tagged b.
     * Its child 2 shows name, address and phone, child 3 places the order and child 4 opens
     * payment.
     */
    ViewGroup orderDialog(OfferDetailActivity a, int i) {
        row(a, i).findViewById(R.id.place_order_button).performClick();
        driver.idle();
        return (ViewGroup) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("b")).getView();
    }

    static List<DocumentSnapshot> orders() {
        return FirebaseFirestore.getInstance().collection("redeemedOffers").get().getResult().getDocuments();
    }

    /**
     * Exactly one order must exist, holding the user's uid and +91 phone, the partner id with Asha
     * Stores Road as address, and offer of1 with its title.
     */
    static void assertOrder(String partner, String uid) {
        assertEquals(1, orders().size());
        Map<String, Object> o = orders().get(0).getData();
        assertEquals(Map.of("uId", uid, "ph", "+919876543210"), o.get("usr"));
        assertEquals(Map.of("mId", partner, "mAdr", "Asha Stores Road"), o.get("mrch"));
        assertEquals(Map.of("oId", "of1", "titl", "Rice 5kg"), o.get("of"));
    }

    @Test
    public void showsPartnersAndOrderReturnsToOffers() {
        OfferDetailActivity a = open();
        List<Marker> markers = a.map.getMarkers();
        // Three markers, one per partner plus the device's own at index 2 placed at the 28.6 fix;
        // marker 1 sits at 28.65 and is titled 1.
        assertEquals(3, markers.size());
        assertEquals("1", markers.get(1).getTitle());
        assertEquals(28.65, markers.get(1).getPosition().latitude, 1e-4);
        assertEquals(28.6, markers.get(2).getPosition().latitude, 1e-6);
        assertTrue(a.map.isMyLocationEnabled());
        assertEquals(2, a.binding.partnerList.getAdapter().getItemCount());
        assertEquals("Asha Stores", ((TextView) row(a, 0).findViewById(R.id.partner_title)).getText().toString());
        assertEquals("Ward 4", ((TextView) row(a, 0).findViewById(R.id.partner_community)).getText().toString());
        // Row 0 is Asha Stores, and its dialog text joins name, address and phone with newlines.
        ViewGroup dialog = orderDialog(a, 0);
        assertEquals("Asha Stores\nAsha Stores Road\n981000002", ((TextView) dialog.getChildAt(2)).getText().toString());
        // Placing the order writes it and returns to the offer list.
        dialog.getChildAt(3).performClick();
        assertOrder("p1", uid);
        assertTrue(driver.follow() instanceof OfferActivity);
    }

    @Test
    public void markerTapScrollsToItsPartner() {
        // A third partner is added, and the list is then sized to 600 by 400 so position 2 is not
        // laid out before the tap.
        AppDriver.put("prtnr", "p3", partner("p3", "Meena Mart", 28.7));
        OfferDetailActivity a = open();
        RecyclerView rows = a.binding.partnerList;
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 600, 400);
        assertNull(rows.findViewHolderForAdapterPosition(2));
        // Tapping marker 2 scrolls the list until position 2 is the last visible row; tapping the
        // own-location marker afterwards leaves that scroll unchanged.
        a.map.performMarkerClick(a.map.getMarkers().get(2));
        driver.idleFor(2000);
        assertEquals(2, ((LinearLayoutManager) rows.getLayoutManager()).findLastVisibleItemPosition());
        a.map.performMarkerClick(a.currentMarker);
        driver.idleFor(2000);
        assertEquals(2, ((LinearLayoutManager) rows.getLayoutManager()).findLastVisibleItemPosition());
    }

    @Test
    public void ownMarkerFollowsFixesAfterResume() {
        OfferDetailActivity a = open();
        // After a pause and resume, a new fix at 28.5 still moves currentMarker, so location
        // updates keep arriving.
        screen.pause().resume();
        fix(a, 28.5);
        assertEquals(28.5, a.currentMarker.getPosition().latitude, 1e-6);
    }

    Activity pay(OfferDetailActivity a, String button) {
        return pay(a, orderDialog(a, 0), button);
    }

    /**
     * Opens payment through child 4, taps the hook's button with the given text, and checks that
     * the hook finished and that the detail screen asked for a result with request code 8003.
     * Robolectric does not deliver results by itself, so receiveResult hands the hook's result
     * code back to the detail screen.
     */
    Activity pay(OfferDetailActivity a, ViewGroup dialog, String button) {
        dialog.getChildAt(4).performClick();
        Activity p = driver.follow();
        assertTrue(p instanceof PaymentHookActivity);
        ArrayList<View> found = new ArrayList<>();
        p.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(8003, sent.requestCode);
        assertTrue(p.isFinishing());
        shadowOf(a).receiveResult(sent.intent, shadowOf(p).getResultCode(), null);
        driver.idle();
        return p;
    }

    @Test
    public void paymentFailureWarnsAndSuccessPlacesOrder() {
        OfferDetailActivity a = open();
        // A failed payment shows a toast and writes no order; a later successful one places the
        // order and returns to the offers.
        pay(a, "Payment failed");
        assertEquals("Payment Failed! Please Try Again", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders().size());
        pay(a, "Payment done");
        assertOrder("p1", uid);
        assertTrue(driver.follow() instanceof OfferActivity);
    }

    @Test
    public void orderDialogOutlivesRotation() {
        orderDialog(open(), 0);
        // The dialog fragment tagged b is restored on the recreated screen with the same partner
        // text, and paying from it still places the order.
        screen.recreate();
        driver.idle();
        OfferDetailActivity a = screen.get();
        ViewGroup dialog = (ViewGroup) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("b")).getView();
        assertEquals("Asha Stores\nAsha Stores Road\n981000002", ((TextView) dialog.getChildAt(2)).getText().toString());
        pay(a, dialog, "Payment done");
        assertOrder("p1", uid);
    }
}
