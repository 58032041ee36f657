package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.norvezo.kiranaApp.data.model.leaderboard.LeaderboardEntry;
import com.google.firebase.firestore.x;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills the view model's leaderboard from the top-points query. If the current user is among the
 * results, ranks follow list position. Otherwise the user's own row is fetched and appended by
 * PartnerLeaderboardListener.
 */
class LeaderboardLoadListener implements d.d.a.b.j.e_2<x> {
    final LeaderboardViewModel viewModel;

    LeaderboardLoadListener(LeaderboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(x queryDocumentSnapshots) {
        if (!queryDocumentSnapshots.isEmpty()) {

            // Every uid is collected before the membership check below, so that check sees all
            // results.
            for (com.google.firebase.firestore.g_2 documentSnapshot : queryDocumentSnapshots.a()) {
                viewModel.userIds.add(documentSnapshot.a("uid"));
                viewModel.userData.add(documentSnapshot.b());
            }
            Log.d("top", "users are " + viewModel.userData);

            if (viewModel.userIds.contains(viewModel.userId)) {
                Log.d("stats", "exists");
                int count = 1;

                Map<String, Number> partnerLife = new HashMap<>();

                for (com.google.firebase.firestore.g_2 doc : queryDocumentSnapshots.a()) {
                    viewModel.userDocs.add(doc.b());

                    Map<String, Number> partnerLife1 = (Map<String, Number>) doc.b().get("life");

                    LeaderboardEntry entry = new LeaderboardEntry();

                    entry.setName(doc.b().get("name") != null ? doc.b().get("name").toString() : "");
                    entry.setPhone(doc.b().get("phn").toString());
                    entry.setUid(doc.b().get("uid").toString());
                    entry.setLevel(doc.b().get("lvl") != null ? doc.b().get("lvl").toString() : "");
                    entry.setPoints(partnerLife1.get("t").toString());

                    // Ranks follow query order, starting at 1, because loadLeaderboard sorts by
                    // life.t descending.
                    entry.setRank(String.valueOf(count));
                    viewModel.rankEntries.add(entry);
                    count++;
                }
                // indexOf is 0-based, so a user in the first document gets rank 1 and one in the
                // third gets rank 3.
                viewModel.userRank = viewModel.userIds.indexOf(viewModel.userId) + 1;

                viewModel.getNavigator().showRank(viewModel.rankEntries, viewModel.userRank);
            } else {

                int count = 1;
                Map<String, Number> partnerLife = new HashMap<>();

                for (com.google.firebase.firestore.g_2 doc : queryDocumentSnapshots.a()) {
                    viewModel.userDocs.add(doc.b());

                    Map<String, Number> partnerLife1 = (Map<String, Number>) doc.b().get("life");

                    LeaderboardEntry entry = new LeaderboardEntry();

                    entry.setName(doc.b().get("name") != null ? doc.b().get("name").toString() : "");
                    entry.setPhone(doc.b().get("phn").toString());
                    entry.setUid(doc.b().get("uid").toString());
                    entry.setLevel(doc.b().get("lvl") != null ? doc.b().get("lvl").toString() : "");
                    entry.setPoints(partnerLife1.get("t").toString());

                    entry.setRank(String.valueOf(count));
                    viewModel.rankEntries.add(entry);
                    count++;
                }

                String phone_ref = viewModel.getDataManager().getCurrentUserPhone();
                // Only the part after the first three characters is matched against phn.
                phone_ref = phone_ref.substring(3, phone_ref.length());

                viewModel.db.a("partnerLeaderboard")
                        .b("phn", phone_ref)
                        .a(1L)
                        .a()
                        .a(new PartnerLeaderboardListener(this));
            }

            // Stats load in both branches and do not wait for the partner lookup.
            viewModel.loadUserStats();
        }
    }
}
