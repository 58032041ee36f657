package com.norvezo.kiranaApp.ui.splash;

import android.util.Log;

import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;
import com.google.firebase.firestore.o;

import java.util.Map;

/**
 * Picks the first screen after the splash and records the device in "devices".
 */
public class SplashViewModel extends BaseViewModel<SplashView> {

    private com.google.firebase.firestore.l firestore = com.google.firebase.firestore.l.e();

    public SplashViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Settings are applied in the constructor, before this view model issues any query.
        o.a_2 settingsBuilder = new o.a_2();
        settingsBuilder.a(true);
        firestore.a(settingsBuilder.a());
    }

    private void navigateNext() {
        // Only the logged-out mode leads to login. Every other mode goes to the offer screen.
        if (getDataManager().getCurrentUserLoggedInMode() == DataManager.LoginMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            getNavigator().goToLogin();
        } else {
            getNavigator().goToOffer();
        }
    }

    public void checkDevice(Map<String, Object> device, String deviceId) {
        d.d.a.b.j.h_2<com.google.firebase.firestore.g_2> checkDeviceTask = firestore.a("devices").b(deviceId).a();
        checkDeviceTask.a(new DeviceCheckListener(this, device, deviceId));
        checkDeviceTask.a(new DeviceRecordFailureListener(this));
    }

    public void saveDevice(Map<String, Object> device, String deviceId) {
        Log.d("save", "device detected_1");
        d.d.a.b.j.h_2<Void> deviceDetectTask = firestore.a("devices")
                .b(deviceId)
                .a(device);

        deviceDetectTask.a(new DeviceRecordSuccessListener(this));
        deviceDetectTask.a(new DeviceRecordFailureLogger(this));
    }

    // Navigates once the startup work has finished, whether it succeeded or failed
    public void startNavigation() {
        // prepareStartup runs after getStartupDelay emits. navigateNext is called on both success
        // and error, so the splash always moves on.
        getCompositeDisposable().b(getDataManager().getStartupDelay().b(aLong -> getDataManager().prepareStartup())
                .b(getSchedulerProvider().ui())
                .a(getSchedulerProvider().io())
                .a(result -> navigateNext(),
                        throwable -> navigateNext()
                ));
    }

}
