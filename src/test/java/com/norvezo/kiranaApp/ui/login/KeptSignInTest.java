/*
 * Checks startup routing when a session already exists: one the app recorded through signedIn
 * sends the login screen on to offers, while one made only in FirebaseAuth gets the login screen
 * and is signed out after idling.
 */
package com.norvezo.kiranaApp.ui.login;

import static org.junit.Assert.*;

import com.google.firebase.auth.FirebaseAuth;
import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeptSignInTest {

    @Test
    public void signedInUserOpeningLoginGoesToOffers() {
        AppDriver driver = new AppDriver();
        driver.signedIn("9876543210", "plan1", "plan1");
        AppDriver.put("prtnr_app_update_config", "current", Map.of("live", true, "app_v", "1.0"));
        driver.start(LoginActivity.newIntent(driver.app));
        assertTrue(driver.follow() instanceof OfferActivity);
    }

    @Test
    public void authSessionTheAppDidNotKeepIsSignedOut() {
        AppDriver driver = new AppDriver();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Creates and signs in a phone user directly in FirebaseAuth, bypassing everything
        // AppDriver.signedIn records.
        auth.signInWithCustomToken(auth.createCustomToken(auth.createUserWithPhone("+919876543210").getUid()));
        assertTrue(driver.launch() instanceof LoginActivity);
        driver.idle();
        assertNull(auth.getCurrentUser());
    }
}
