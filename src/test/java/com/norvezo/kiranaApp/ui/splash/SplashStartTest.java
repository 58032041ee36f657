/*
 * Checks where the splash screen sends a start. A signed-out start goes to login, and it does so
 * only after the splash wait. A signed-in start with a live update config lands on offers.
 */
package com.norvezo.kiranaApp.ui.splash;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.ui.login.LoginActivity;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void signedOutStartOpensLogin() {
        AppDriver driver = new AppDriver();
        assertTrue(driver.start(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName())) instanceof SplashActivity);
        // After 1900 ms nothing has been started yet, so the splash waits longer than that before
        // it moves on.
        driver.idleFor(1900);
        assertNull(driver.nextStarted());
        assertTrue(driver.follow() instanceof LoginActivity);
    }

    @Test
    public void keptUserStartOpensOffers() {
        AppDriver driver = new AppDriver();
        driver.signedIn("9876543210", "plan1", "plan1");
        // The live update config is needed; without it the start is not expected to reach offers.
        AppDriver.put("prtnr_app_update_config", "current", Map.of("live", true, "app_v", "1.0"));
        assertTrue(driver.launch() instanceof OfferActivity);
    }
}
