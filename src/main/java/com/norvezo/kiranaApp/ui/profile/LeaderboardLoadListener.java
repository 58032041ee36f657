/*
 * Handles the top-ten leaderboard query from loadLeaderboard. It fills the view model's shared
 * lists: userIds and userData get each document's uid and data, and userDocs and rankEntries get
 * one entry per document, ranked 1, 2, 3 in result order. If the current user's uid is among them,
 * userRank is that position and showRank runs at once. Otherwise the user's own document is looked
 * up by phone, and PartnerLeaderboardListener completes the list. This code only appends, so the
 * lists must have been cleared beforehand, and an empty result shows nothing.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.norvezo.kiranaApp.data.model.leaderboard.LeaderboardEntry;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;

class LeaderboardLoadListener implements OnSuccessListener<QuerySnapshot> {
    final LeaderboardViewModel viewModel;

    LeaderboardLoadListener(LeaderboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
        if (!queryDocumentSnapshots.isEmpty()) {

            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                viewModel.userIds.add(documentSnapshot.get("uid"));
                viewModel.userData.add(documentSnapshot.getData());
            }
            Log.d("top", "users are " + viewModel.userData);

            // contains and indexOf compare with equals, so the uid read from each document must
            // equal the stored userId string exactly.
            if (viewModel.userIds.contains(viewModel.userId)) {
                Log.d("stats", "exists");
                int count = 1;

                for (DocumentSnapshot doc : queryDocumentSnapshots.getDocuments()) {
                    viewModel.userDocs.add(doc.getData());

                    // Each document must carry a life map with a t value, plus phn and uid; a
                    // missing one of these throws NullPointerException, while a missing name or
                    // lvl becomes an empty string.
                    Map<String, Number> partnerLife = (Map<String, Number>) doc.getData().get("life");

                    LeaderboardEntry entry = new LeaderboardEntry();

                    entry.setName(doc.getData().get("name") != null ? doc.getData().get("name").toString() : "");
                    entry.setPhone(doc.getData().get("phn").toString());
                    entry.setUid(doc.getData().get("uid").toString());
                    entry.setLevel(doc.getData().get("lvl") != null ? doc.getData().get("lvl").toString() : "");
                    entry.setPoints(partnerLife.get("t").toString());

                    // Ranks follow document order, which the query sorts by points from highest
                    // down, so the first document gets rank 1.
                    entry.setRank(String.valueOf(count));
                    viewModel.rankEntries.add(entry);
                    count++;
                }
                // Uses the same document order as the ranks; for example, a uid found third in
                // userIds gives userRank 3.
                viewModel.userRank = viewModel.userIds.indexOf(viewModel.userId) + 1;

                viewModel.getNavigator().showRank(viewModel.rankEntries, viewModel.userRank);
            } else {

                int count = 1;

                for (DocumentSnapshot doc : queryDocumentSnapshots.getDocuments()) {
                    viewModel.userDocs.add(doc.getData());

                    Map<String, Number> partnerLife = (Map<String, Number>) doc.getData().get("life");

                    LeaderboardEntry entry = new LeaderboardEntry();

                    entry.setName(doc.getData().get("name") != null ? doc.getData().get("name").toString() : "");
                    entry.setPhone(doc.getData().get("phn").toString());
                    entry.setUid(doc.getData().get("uid").toString());
                    entry.setLevel(doc.getData().get("lvl") != null ? doc.getData().get("lvl").toString() : "");
                    entry.setPoints(partnerLife.get("t").toString());

                    entry.setRank(String.valueOf(count));
                    viewModel.rankEntries.add(entry);
                    count++;
                }

                String phone_ref = viewModel.getDataManager().getCurrentUserPhone();
                // Drops the first 3 characters of the stored phone, so the stored value must have
                // at least 3 characters, and only phn values written without them match.
                phone_ref = phone_ref.substring(3, phone_ref.length());

                viewModel.db.collection("partnerLeaderboard")
                        .whereEqualTo("phn", phone_ref)
                        .limit(1L)
                        .get()
                        .addOnSuccessListener(new PartnerLeaderboardListener(this));
            }

            // Runs after either branch has merely started its work, so the stats query can finish
            // before the PartnerLeaderboardListener lookup does.
            viewModel.loadUserStats();
        }
    }
}
