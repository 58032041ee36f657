/*
 * Checks how a start records the device in the "devices" collection, keyed by the ANDROID_ID that
 * deviceId fixes. On a first start a new record is written and a "Device_detect" preference flag
 * is set. For a device that already has a record, the visit is appended instead and the stored
 * status is kept.
 */
package com.norvezo.kiranaApp.ui.splash;

import static org.junit.Assert.*;

import android.provider.Settings;

import com.norvezo.kiranaApp.AppDriver;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceRecordTest {

    /**
     * Writes a fixed ANDROID_ID so the test knows the key of the record it reads back.
     */
    private static String deviceId(AppDriver driver) {
        Settings.Secure.putString(driver.app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        return "a1b2c3d4e5f60718";
    }

    @Test
    public void firstStartRecordsTheDeviceOnce() {
        AppDriver driver = new AppDriver();
        String id = deviceId(driver);
        driver.launch();
        Map<String, Object> doc = AppDriver.get("devices", id);
        assertEquals("pending", doc.get("aSt"));
        assertNotNull(doc.get("dMod"));
        assertNotNull(doc.get("fAt"));
        assertEquals("test_data", ((Map<?, ?>) doc.get("fILoc")).get("area"));
        // The "isSaved" flag is what marks the device as already written for later starts.
        assertTrue(driver.app.getSharedPreferences("Device_detect", 0).getBoolean("isSaved", false));

        while (driver.nextStarted() != null) ;
        new AppDriver().launch();
        assertNull(AppDriver.get("devices", id));
    }

    @Test
    public void knownDeviceGetsTheVisitAppended() {
        AppDriver driver = new AppDriver();
        String id = deviceId(driver);
        AppDriver.put("devices", id, Map.of("aSt", "confirmed"));
        driver.launch();
        Map<String, Object> doc = AppDriver.get("devices", id);
        assertEquals("confirmed", doc.get("aSt"));
        // Exactly one "iAt" entry is appended for this start, and no first-start "fAt" is written
        // over the existing record.
        assertEquals(1, ((List<?>) doc.get("iAt")).size());
        assertNull(doc.get("fAt"));
    }
}
