/*
 * Handles two splash-screen jobs: choosing the next screen after startup work and recording the
 * device in the devices collection. startNavigation waits for the data manager's startup delay and
 * preparation, then navigateNext picks login or offer. checkDevice reads devices/<deviceId>, and
 * DeviceCheckListener either calls saveDevice or appends a visit. These paths reach the activity
 * only through getNavigator, so the navigator must be set first.
 */
package com.norvezo.kiranaApp.ui.splash;

import android.util.Log;

import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import java.util.Map;

public class SplashViewModel extends BaseViewModel<SplashView> {

    private com.google.firebase.firestore.FirebaseFirestore firestore = com.google.firebase.firestore.FirebaseFirestore.getInstance();

    public SplashViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Firestore accepts settings only before the shared instance is first used, so this must
        // run before any other Firestore call in the process, or it throws IllegalStateException.
        FirebaseFirestoreSettings.Builder settingsBuilder = new FirebaseFirestoreSettings.Builder();
        settingsBuilder.setTimestampsInSnapshotsEnabled(true);
        firestore.setFirestoreSettings(settingsBuilder.build());
    }

    private void navigateNext() {
        // Only the logged-out mode leads to login; any other mode goes to the offer screen.
        if (getDataManager().getCurrentUserLoggedInMode() == DataManager.LoginMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            getNavigator().goToLogin();
        } else {
            getNavigator().goToOffer();
        }
    }

    public void checkDevice(Map<String, Object> device, String deviceId) {
        com.google.android.gms.tasks.Task<com.google.firebase.firestore.DocumentSnapshot> checkDeviceTask = firestore.collection("devices").document(deviceId).get();
        checkDeviceTask.addOnSuccessListener(new DeviceCheckListener(this, device, deviceId));
        checkDeviceTask.addOnFailureListener(new DeviceRecordFailureListener(this));
    }

    public void saveDevice(Map<String, Object> device, String deviceId) {
        Log.d("save", "device detected_1");
        // set replaces the whole document with the given map.
        com.google.android.gms.tasks.Task<Void> deviceDetectTask = firestore.collection("devices")
                .document(deviceId)
                .set(device);

        deviceDetectTask.addOnSuccessListener(new DeviceRecordSuccessListener(this));
        deviceDetectTask.addOnFailureListener(new DeviceRecordFailureLogger(this));
    }

    // Navigates once the startup work has finished, whether it succeeded or failed
    public void startNavigation() {
        // prepareStartup starts only after the startup delay emits. The work subscribes on the io
        // scheduler and delivers on the ui scheduler, where navigateNext can safely call the
        // activity.
        getCompositeDisposable().add(getDataManager().getStartupDelay().flatMap(aLong -> getDataManager().prepareStartup())
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(result -> navigateNext(),
                        throwable -> navigateNext()
                ));
    }

}
