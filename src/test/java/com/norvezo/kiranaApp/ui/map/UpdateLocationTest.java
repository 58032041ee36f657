/*
 * Robolectric tests of choosing a shop location: the profile's map button starts MapsActivity for
 * a result, taps and location fixes move the map, and the chosen point comes back to the profile,
 * which saves lat and long on the prtnr document. Geocoding shadows Geocoder for every instance
 * the app creates, and fixAt sets its answer before simulating a device fix. Permission is either
 * granted up front, granted before resume, or denied, and each test checks the map's camera,
 * markers, coordinate fields and what was saved.
 */
package com.norvezo.kiranaApp.ui.map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.auth.FirebaseUser;
import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.profile.ProfileActivity;
import com.norvezo.kiranaApp.ui.profile.ProfileJobsTest;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateLocationTest.Geocoding.class)
public class UpdateLocationTest {
    /** The app makes its own Geocoder, so its answer is set for every instance; the point last asked is kept. */
    @Implements(Geocoder.class)
    public static class Geocoding {
        /**
         * Static, so one answer and one last-asked point are shared across instances and across
         * tests in this class.
         */
        static List<Address> answer = List.of();
        static LatLng asked;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            asked = new LatLng(lat, lng);
            return answer;
        }

        /** The geocoder answers this Indian place from now on; then the device reports a fix at lat, lng. */
        public static void fixAt(AppDriver d, double lat, double lng, String subLocality, String adminArea) {
            Address address = new Address(Locale.getDefault());
            address.setSubLocality(subLocality);
            address.setAdminArea(adminArea);
            address.setCountryName("India");
            answer = List.of(address);
            LocationManager lm = (LocationManager) d.app.getSystemService(Context.LOCATION_SERVICE);
            // The fix uses whichever enabled provider the LocationManager picks, and idling
            // afterwards lets the app handle it.
            Location fix = new Location(lm.getBestProvider(new android.location.Criteria(), true));
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(fix);
            d.idle();
        }
    }

    final AppDriver d = new AppDriver();

    @Test
    public void profileLocationButtonPicksAndSavesShopLocation() {
        FirebaseUser user = d.signedIn("9876543210", "plan1", "plan1");
        AppDriver.put("prtnr", user.getUid(), Map.of("_id", user.getUid(), "titl", "Asha Kirana"));
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ProfileActivity profile = ProfileJobsTest.profile(d, () -> {});
        profile.findViewById(R.id.map_btn).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MapsActivity.class.getName(), asked.intent.getComponent().getClassName());
        MapsActivity maps = (MapsActivity) d.start(asked.intent);

        // Pressing set before any tap only toasts and keeps the screen open.
        maps.findViewById(R.id.btn_set).performClick();
        assertEquals("Tap to select your Shop Location", ShadowToast.getTextOfLatestToast());
        assertFalse(maps.isFinishing());

        Geocoding.fixAt(d, 18.5074, 73.8077, "Kothrud", "Maharashtra");
        assertEquals(new LatLng(18.5074, 73.8077), maps.googleMap.getCameraPosition().target);
        // The first fix centres the camera on it at zoom 17.
        assertEquals(17f, maps.googleMap.getCameraPosition().zoom, 0);

        maps.googleMap.performMapClick(new LatLng(18.5, 73.8));
        // A short value shows as is: 18.5 reads "18.5", not padded to six places.
        assertEquals("18.5", ((TextView) maps.findViewById(R.id.lat_text)).getText().toString());
        LatLng tap = new LatLng(18.51234567, 73.81234567);
        maps.googleMap.performMapClick(tap);
        List<Marker> markers = maps.googleMap.getMarkers();
        // The second tap replaces the first marker, asks the geocoder at the tap point and builds
        // the snippet from the point, sublocality, admin area and country.
        assertEquals(1, markers.size());
        assertEquals(tap, markers.get(0).getPosition());
        assertEquals(tap, Geocoding.asked);
        assertEquals(tap + ",Kothrud,Maharashtra,India", markers.get(0).getSnippet());
        // Coordinates are cut to six decimals: 18.51234567 becomes "18.512345", where rounding
        // would give "18.512346".
        assertEquals("18.512345", ((TextView) maps.findViewById(R.id.lat_text)).getText().toString());
        assertEquals("73.812345", ((TextView) maps.findViewById(R.id.log_text)).getText().toString());

        maps.findViewById(R.id.btn_set).performClick();
        assertTrue(maps.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(maps).getResultCode());
        Intent result = shadowOf(maps).getResultIntent();
        shadowOf(profile).receiveResult(asked.intent, Activity.RESULT_OK, result);
        d.idle();
        Map<String, Object> saved = AppDriver.get("prtnr", user.getUid());
        // The saved values are compared as floats, matching the six-decimal text.
        assertEquals(18.512345f, ((Number) saved.get("lat")).floatValue(), 0);
        assertEquals(73.812345f, ((Number) saved.get("long")).floatValue(), 0);
        assertEquals("Kirana store location saved on Map", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationGrantedBeforeTheMapIsReadyCentresItOnTheDevice() {
        d.signedIn("9876543210", "plan1", "plan1");
        ProfileActivity profile = ProfileJobsTest.profile(d, () -> {});
        profile.findViewById(R.id.map_btn).performClick();
        // Only create and start are run, so the permission answer can arrive before resume.
        ActivityController<MapsActivity> started = Robolectric.buildActivity(MapsActivity.class, shadowOf(profile).getNextStartedActivityForResult().intent).create().start();
        MapsActivity maps = started.get();
        // As for a screen recreated while its prompt was open: the answer comes before resume, ahead of the map.
        ShadowActivity.PermissionsRequest request = shadowOf(maps).getLastRequestedPermission();
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        maps.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        started.resume();
        d.idle();
        Geocoding.fixAt(d, 18.5074, 73.8077, "Kothrud", "Maharashtra");
        // With permission granted early, the later fix must still enable my-location and centre
        // the camera.
        assertTrue(maps.googleMap.isMyLocationEnabled());
        assertEquals(new LatLng(18.5074, 73.8077), maps.googleMap.getCameraPosition().target);
    }

    @Test
    public void withoutPermissionTapFillsFieldsOnlyAndBackSavesNothing() {
        FirebaseUser user = d.signedIn("9876543210", "plan1", "plan1");
        AppDriver.put("prtnr", user.getUid(), Map.of("_id", user.getUid()));
        ProfileActivity profile = ProfileJobsTest.profile(d, () -> {});
        profile.findViewById(R.id.map_btn).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
        MapsActivity maps = (MapsActivity) d.start(asked.intent);
        ShadowActivity.PermissionsRequest request = shadowOf(maps).getLastRequestedPermission();
        // Only fine location is requested; -1 is PERMISSION_DENIED.
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), List.of(request.requestedPermissions));
        maps.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        assertEquals("permission denied", ShadowToast.getTextOfLatestToast());
        maps.googleMap.performMapClick(new LatLng(18.51234567, 73.81234567));
        assertEquals("18.512345", ((TextView) maps.findViewById(R.id.lat_text)).getText().toString());
        // Without permission a tap fills the fields but adds no marker, and going back returns
        // RESULT_CANCELED so no lat is saved.
        assertTrue(maps.googleMap.getMarkers().isEmpty());
        maps.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(maps).getResultCode());
        shadowOf(profile).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        d.idle();
        assertFalse(AppDriver.get("prtnr", user.getUid()).containsKey("lat"));
    }
}
