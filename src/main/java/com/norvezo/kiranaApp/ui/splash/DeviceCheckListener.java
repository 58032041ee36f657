/*
 * Runs after checkDevice reads devices/<deviceId> and tells a new device from a known one. A
 * missing document sends the prepared data to saveDevice to create it. An existing document
 * instead gets a visit appended to its iAt array.
 */
package com.norvezo.kiranaApp.ui.splash;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

class DeviceCheckListener implements com.google.android.gms.tasks.OnSuccessListener<com.google.firebase.firestore.DocumentSnapshot> {
    final SplashViewModel viewModel;
    final Map data;
    final String deviceId;

    DeviceCheckListener(SplashViewModel viewModel, Map data, String deviceId) {
        this.viewModel = viewModel;
        this.data = data;
        this.deviceId = deviceId;
    }

    @Override
    public void onSuccess(com.google.firebase.firestore.DocumentSnapshot documentSnapshot) {
        if (!documentSnapshot.exists()) {
            viewModel.saveDevice(data, deviceId);
        } else {
            // Known device: append this launch to its install list
            Map visit = new HashMap();
            Map iLoc = new HashMap();
            iLoc.put("lat", "test_data");
            iLoc.put("lon", "test_data");
            iLoc.put("area", "test_data");
            visit.put("loc", iLoc);
            // The current time makes each visit map differ, so arrayUnion, which skips elements
            // equal to stored ones, adds a new element on every launch that reaches here.
            visit.put("time", Calendar.getInstance().getTime());
            documentSnapshot.getReference().update("iAt", com.google.firebase.firestore.FieldValue.arrayUnion(visit));
        }
    }
}
