/*
 * OK button of the location-permission explanation dialog; it requests fine location again with
 * code 99, the code the activity's onRequestPermissionsResult checks for.
 */
package com.norvezo.kiranaApp.ui.offer_detail;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    final OfferDetailActivity activity;
    PermissionDialogClickListener(OfferDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);

    }
}
