/*
 * End-to-end tests of the shop details form shown after a Google sign-in. openForm drives the
 * launch, the optional location prompt and the Google account result until the LocationFragment
 * dialog can be found by its tag. fill and submit operate the form's fields. Each test then checks
 * map behaviour, the Firestore writes, validation toasts, or how the fragment behaves after the
 * dialog closes. Device fixes and addresses come from the UpdateLocationTest.Geocoding shadow
 * through its fixAt helper.
 */
package com.norvezo.kiranaApp.location;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.screens.common.AppConstants;
import com.norvezo.kiranaApp.ui.login.LoginActivity;
import com.norvezo.kiranaApp.ui.map.UpdateLocationTest;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;

import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateLocationTest.Geocoding.class)
public class BasicDetailsTest {
    /**
     * JUnit creates one instance per test method, so every test gets a new AppDriver and freshly
     * cleared static state.
     */
    final AppDriver d = new AppDriver();
    FirebaseUser user;
    LocationFragment form;

    /** A known Google user without a partner record signs in: the app opens the details form. */
    void openForm() { openForm(true); }

    void openForm(boolean located) {
        // The middle part is the base64url encoding of a JSON object holding a sub and an email;
        // the same token is later returned as the account's id token.
        String token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"g7\",\"email\":\"asha@shop.in\"}".getBytes()) + ".sig";
        user = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).getResult().getUser();
        // Signing in and straight back out leaves an existing account, while no one is signed in
        // when the app launches.
        FirebaseAuth.getInstance().signOut();
        // Written before launch so that the update-config document already exists when the app
        // starts.
        AppDriver.put("prtnr_app_update_config", "current", Map.of("live", true, "app_v", "1.0"));
        // ANDROID_ID is fixed so that the devices document written on submit can be read back
        // under the same id.
        Settings.Secure.putString(d.app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a9e7b3d4c60");
        // Both location permissions are granted in advance; otherwise, the prompt shown at launch
        // is answered with a denial below.
        if (located) shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity la = (LoginActivity) d.launch();
        if (!located) answerLocationPrompt(la, PackageManager.PERMISSION_DENIED);
        la.getBinding().googleButton.performClick();
        IntentForResult r;
        // Skips results started for other requests until request code 9001 turns up; if none is
        // left, r becomes null and this loop throws.
        do r = shadowOf(la).getNextStartedActivityForResult(); while (r.requestCode != 9001);
        // Delivers the account result with the same token that created the user.
        shadowOf(la).receiveResult(r.intent, RESULT_OK, new Intent().putExtra("email", "asha@shop.in").putExtra("idToken", token));
        d.idle();
        // Null if the app didn't open the details dialog, in which case the tests fail on their
        // first use of form.
        form = (LocationFragment) la.getSupportFragmentManager().findFragmentByTag(AppConstants.DETAILS_DIALOG_TAG);
    }

    /** The user answers the screen's location prompt; Android hands the answer back as the prompt's result. */
    void answerLocationPrompt(Activity screen, int answer) {
        IntentForResult r;
        // Permission requests appear as activity results with the REQUEST_PERMISSIONS action; any
        // other started result is skipped.
        do r = shadowOf(screen).getNextStartedActivityForResult(); while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(r.intent.getAction()));
        String[] names = r.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // The grant is applied before the result arrives, so a permission check inside the
        // callback already sees it; a denial leaves permissions unchanged.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(d.app).grantPermissions(names);
        shadowOf(screen).receiveResult(r.intent, RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer}));
        d.idle();
    }

    void fill(String name, int region, boolean male) {
        form.binding.nameInput.setText(name);
        form.binding.addressInput.setText("12 MG Road");
        // region is a spinner position: in these tests, 0 fails validation and 2 is saved as
        // South.
        form.binding.regionSpinner.setSelection(region);
        // Only a click selects male; passing false leaves the earlier gender choice as it was.
        if (male) form.binding.maleButton.performClick();
        d.idle();
    }

    String submit() {
        form.binding.submitButton.performClick();
        d.idle();
        // Returns the latest toast, which may come from an earlier step if this submit showed
        // none.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void submitWritesPartnerConfirmsDeviceNamesUserAndOpensOffers() {
        openForm();
        fill("Asha Stores", 2, true);
        // Opens the map part of the form before any device fix is delivered.
        form.binding.locationText.performClick();
        d.idle();
        UpdateLocationTest.Geocoding.fixAt(d, 12.97, 77.59, "Shivajinagar", "Karnataka");
        // The camera centres on the device fix at zoom 17.
        assertEquals(new LatLng(12.97, 77.59), form.map.getCameraPosition().target);
        assertEquals(17f, form.map.getCameraPosition().zoom, 0);
        LatLng tap = new LatLng(12.9715987, 77.5945627);
        // The tap places a single marker whose snippet is the tapped LatLng followed by the
        // geocoded locality, the region and India.
        form.map.performMapClick(tap);
        assertEquals(1, form.map.getMarkers().size());
        assertEquals(tap + ",Shivajinagar,Karnataka,India", form.map.getMarkers().get(0).getSnippet());
        form.binding.confirmLocationButton.performClick();
        submit();
        Map<String, Object> p = AppDriver.get("prtnr", user.getUid());
        assertEquals(user.getUid(), p.get("_id"));
        assertEquals("South", p.get("rgn"));
        // Stored coordinates are compared as floats with zero tolerance, so any value that rounds
        // to the same float as the tapped one passes.
        assertEquals(12.971598f, ((Number) p.get("lat")).floatValue(), 0f);
        assertEquals(77.594562f, ((Number) p.get("long")).floatValue(), 0f);
        assertEquals("Male", p.get("gen"));
        assertEquals("12 MG Road", p.get("addr"));
        assertEquals("Asha Stores", p.get("titl"));
        assertEquals("merchant", p.get("type"));
        assertEquals("asha@shop.in", p.get("eml"));
        // The devices document is keyed by the ANDROID_ID fixed in openForm.
        Map<String, Object> device = AppDriver.get("devices", Settings.Secure.getString(d.app.getContentResolver(), Settings.Secure.ANDROID_ID));
        assertEquals("confirmed", device.get("aSt"));
        // user holds a one-element list of maps with the UID under _id.
        assertEquals(List.of(Map.of("_id", user.getUid())), device.get("user"));
        assertEquals("Asha Stores", user.getDisplayName());
        // The next screen the app starts must be OfferActivity.
        assertTrue(d.follow() instanceof OfferActivity);
    }

    @Test
    public void locationGrantedOnTheFormCentresTheMapOnTheDevice() {
        openForm(false);
        // This grant answers the fragment's own prompt, since the prompt at launch was denied.
        answerLocationPrompt(form.requireActivity(), PackageManager.PERMISSION_GRANTED);
        UpdateLocationTest.Geocoding.fixAt(d, 12.97, 77.59, "Shivajinagar", "Karnataka");
        // After the grant, the map shows the my-location layer and centres on the fix.
        assertTrue(form.map.isMyLocationEnabled());
        assertEquals(new LatLng(12.97, 77.59), form.map.getCameraPosition().target);
    }

    @Test
    public void closingTheFormBeforeTheDeviceFixStopsItsUpdates() {
        openForm();
        // Back dismisses the dialog, which detaches the fragment from its activity.
        form.getDialog().onBackPressed();
        d.idle();
        assertNull(form.getActivity());
        // A fix delivered after closing must place no marker, which shows that the fragment
        // stopped its location updates.
        UpdateLocationTest.Geocoding.fixAt(d, 12.97, 77.59, "Shivajinagar", "Karnataka");
        assertNull(form.marker);
    }

    @Test
    public void checkedMistakesShowTheirMessages() {
        openForm();
        // Each fill overwrites the name and region. The cases run in order: region 0, an empty
        // name, a name with digits and a hyphen, then valid input with no map location chosen.
        fill("Asha Stores", 0, true);
        assertEquals("Please enter all Details!", submit());
        fill("", 1, false);
        assertEquals("Please enter all Details!", submit());
        fill("Store-24", 1, false);
        assertEquals("Enter only alphabets!", submit());
        fill("Asha Stores", 1, false);
        assertEquals("Select your shop location on Map", submit());
        // Confirming without any tapped location shows a separate toast of its own.
        form.binding.confirmLocationButton.performClick();
        assertEquals("Select Shop location on Map", ShadowToast.getTextOfLatestToast());
        // None of the failed submits may have written a prtnr document.
        assertNull(AppDriver.get("prtnr", user.getUid()));
    }
}
