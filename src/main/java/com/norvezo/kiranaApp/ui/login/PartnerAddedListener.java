/*
 * Runs after addPartner's write to the prtnr document succeeds. It logs the event, then builds a
 * map for the user with fixed test strings for lat and lan, the current time under lgAT and iAct
 * set to true.
 */
package com.norvezo.kiranaApp.ui.login;

import android.util.Log;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.tasks.OnSuccessListener;

class PartnerAddedListener implements OnSuccessListener<Void> {

    final LoginPresenter presenter;
    final String userId;

    PartnerAddedListener(LoginPresenter presenter, String userId){
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.d("&&&&", "new partner added");
        Map<String, Object> map = new HashMap<>();
        map.put("lat","test_lat");
        map.put("lan","test_lan");
        map.put("lgAT", Calendar.getInstance().getTime());
        // lgut is stored as a key with an explicit null value, which HashMap allows.
        map.put("lgut",null);
        map.put("iAct",true);
        map.put("usr",userId);
    }
}
