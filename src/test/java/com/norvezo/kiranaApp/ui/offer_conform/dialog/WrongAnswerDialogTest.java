/*
 * Shows WrongAnswerFragment over the launched host activity and checks that its dialog is a
 * WrongAnswerDialog. It then checks that the continue button dismisses the dialog and removes the
 * fragment tagged wrong from the manager.
 */
package com.norvezo.kiranaApp.ui.offer_conform.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.norvezo.kiranaApp.AppDriver;
import com.norvezo.kiranaApp.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrongAnswerDialogTest {

    @Test
    public void hostShowsItAndContinueDismisses() {
        AppDriver driver = new AppDriver();
        driver.signedIn("9876543210", "plan1", "plan1");
        AppDriver.put("prtnr_app_update_config", "c", Map.of("live", true, "app_v", "1.0"));
        FragmentActivity host = (FragmentActivity) driver.launch();
        WrongAnswerFragment f = new WrongAnswerFragment();
        f.show(host.getSupportFragmentManager(), "wrong");
        // Idling lets the fragment transaction commit, so getDialog returns the created dialog.
        driver.idle();
        Dialog d = f.getDialog();
        assertTrue(d instanceof WrongAnswerDialog && d.isShowing());
        d.findViewById(R.id.continue_button).performClick();
        driver.idle();
        assertFalse(d.isShowing());
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("wrong") == null);
    }
}
