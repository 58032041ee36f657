/*
 * Turns the result of a partner profile query into the screen's showProfile call. Only the first
 * matching document is read. Each field comes from its short key, and a missing field becomes
 * empty text, so the view never receives null.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.android.gms.tasks.OnSuccessListener;

class ProfileLoadSuccessListener implements OnSuccessListener<QuerySnapshot> {
    final LeaderboardViewModel viewModel;

    ProfileLoadSuccessListener(LeaderboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
        // An empty result leaves the screen as it was, and nothing is shown to the user.
        if (queryDocumentSnapshots.isEmpty()) {
            Log.d("&&&&", "onSuccess: User not found");
            return;
        }
        DocumentSnapshot doc = queryDocumentSnapshots.getDocuments().get(0);
        String address = doc.getString("addr") !=null ? doc.getString("addr") : "";
        String landmark = doc.getString("land") !=null ? doc.getString("land") : "";
        String name = doc.getString("name") !=null ? doc.getString("name") : "";
        String phone = doc.getString("phn") !=null ? doc.getString("phn") : "";
        String title = doc.getString("titl") !=null ? doc.getString("titl") : "";
        String gender = doc.getString("gen") !=null ? doc.getString("gen") : "";
        String region = doc.getString("rgn") !=null ? doc.getString("rgn") : "";
        Log.d("&&&&&&&", "onSuccess: " + doc.getData());

        // The arguments are positional strings, so their order must match ProfileView.showProfile.
        viewModel.getNavigator().showProfile(address, landmark, name, phone, title,gender,region);
    }
}
