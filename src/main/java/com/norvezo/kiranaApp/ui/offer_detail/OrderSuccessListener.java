package com.norvezo.kiranaApp.ui.offer_detail;

import android.content.Intent;
import android.widget.Toast;

import com.norvezo.kiranaApp.ui.offer.OfferActivity;

class OrderSuccessListener implements d.d.a.b.j.e_2<com.google.firebase.firestore.f_2> {
    final OfferDetailActivity activity;

    OrderSuccessListener(OfferDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void a(com.google.firebase.firestore.f_2 documentReference) {
        Toast.makeText(activity.getBaseContext(), "Thank you for the order!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(OfferActivity.createIntent(activity.getBaseContext()));
        activity.startActivity(intent);
    }
}
