/*
 * Shows the splash screen. On creation it registers itself as the view model's navigator, starts
 * the startup sequence that ends in goToLogin or goToOffer, and records the device in Firestore on
 * first run. Both navigation methods wait two seconds on a Handler before opening the next screen.
 * The isSaved flag in the Device_detect preferences gates device recording, and detectDevice,
 * isDeviceSaved and markDeviceSaved all share it.
 */
package com.norvezo.kiranaApp.ui.splash;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProviders;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.SplashBinding;
import com.norvezo.kiranaApp.core.base.BaseActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity<SplashBinding, SplashViewModel>
        implements SplashView {


    /**
     * Delay in milliseconds before either navigation task runs.
     */
    private static int splashDelayMillis = 2000;

    private SplashViewModel viewModel;

    /**
     * Set by SplashActivity_MembersInjector; it must be in place before createViewModel passes it
     * to ViewModelProviders.
     */
    ViewModelFactory viewModelFactory;

    // Binding variable id of the view model
    @Override
    public int getViewModelId() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public SplashViewModel createViewModel() {
        // Also keeps the view model in a field, because onCreate uses it after super.onCreate and
        // no other method sets it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        return viewModel;
    }

    public void detectDevice() {
        if (!isDeviceSaved()) {
            // The flag is set before the lookup starts, so detectDevice starts it only once while
            // these preferences last, even if the lookup or the later write fails.
            markDeviceSaved();
            String device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

            Map<String, Object> device = new HashMap<>();
            device.put("dMod", Build.MODEL);
            device.put("fAt", Calendar.getInstance().getTime());
            device.put("aSt", "pending");
            Map<String, Object> iLoc = new HashMap();
            iLoc.put("lat", "test_data");
            iLoc.put("lon", "test_data");
            iLoc.put("area", "test_data");
            device.put("fILoc", iLoc);

            viewModel.checkDevice(device, device_id);
            SharedPreferences sp = getSharedPreferences("Device_detect", Activity.MODE_PRIVATE);
            SharedPreferences.Editor  spe=sp.edit();
            spe.putString("device_id", device_id);
            spe.apply();

        }
    }

    public boolean isDeviceSaved() {
        SharedPreferences sp = getSharedPreferences("Device_detect", Activity.MODE_PRIVATE);
        return sp.getBoolean("isSaved", false);
    }

    @Override
    public void goToOffer() {
        Runnable goToOfferRunnable = new OfferNavigationTask(this);
        // A Handler built without arguments uses the calling thread's Looper, so this must run on
        // a thread that has one, such as the UI thread.
        new Handler().postDelayed(goToOfferRunnable, splashDelayMillis);
    }

    @Override
    public void markDeviceSaved() {
        SharedPreferences sp = getSharedPreferences("Device_detect", Activity.MODE_PRIVATE);
        SharedPreferences.Editor  spe=sp.edit();
        spe.putBoolean("isSaved", true);
        spe.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigator must be set before startNavigation, because its result calls getNavigator
        // to choose the next screen.
        viewModel.setNavigator(this);
        viewModel.startNavigation();
        detectDevice();
    }

    @Override
    public void goToLogin() {
        Runnable goToLoginRunnable = new LoginNavigationTask(this);
        new Handler().postDelayed(goToLoginRunnable, splashDelayMillis);
    }

}
