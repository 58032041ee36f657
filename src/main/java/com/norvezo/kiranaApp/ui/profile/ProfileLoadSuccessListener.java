package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

class ProfileLoadSuccessListener implements d.d.a.b.j.e_2<QuerySnapshot> {
    final LeaderboardViewModel viewModel;

    ProfileLoadSuccessListener(LeaderboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(QuerySnapshot queryDocumentSnapshots) {
        // No matching user: returns without calling the navigator, so the screen keeps its current
        // values.
        if (queryDocumentSnapshots.isEmpty()) {
            Log.d("&&&&", "onSuccess: User not found");
            return;
        }
        // Only the first matching document is used.
        DocumentSnapshot doc = queryDocumentSnapshots.a().get(0);
        // Each missing field becomes "" so showProfile never receives null. An empty gen selects
        // the placeholder image.
        String address = doc.c("addr") !=null ? doc.c("addr") : "";
        String landmark = doc.c("land") !=null ? doc.c("land") : "";
        String name = doc.c("name") !=null ? doc.c("name") : "";
        String phone = doc.c("phn") !=null ? doc.c("phn") : "";
        String title = doc.c("titl") !=null ? doc.c("titl") : "";
        String gender = doc.c("gen") !=null ? doc.c("gen") : "";
        String region = doc.c("rgn") !=null ? doc.c("rgn") : "";
        Log.d("&&&&&&&", "onSuccess: " + doc.b());

        viewModel.getNavigator().showProfile(address, landmark, name, phone, title,gender,region);
    }
}
