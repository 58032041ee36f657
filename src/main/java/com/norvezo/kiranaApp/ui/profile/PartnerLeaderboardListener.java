/*
 * Completes the leaderboard when the current user is not in the top ten. It turns the user's own
 * partnerLeaderboard document into an entry, estimates its rank with computeRank, puts it in place
 * of the last listed entry and calls showRank. It reaches the view model only through the
 * LeaderboardLoadListener that created it. Whenever it runs, that listener has already added at
 * least one entry to rankEntries. An empty result leaves the list unshown.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.norvezo.kiranaApp.data.model.leaderboard.LeaderboardEntry;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.HashMap;
import java.util.Map;

class PartnerLeaderboardListener implements OnSuccessListener<QuerySnapshot> {
    final LeaderboardLoadListener outer;

    PartnerLeaderboardListener(LeaderboardLoadListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
        if (!queryDocumentSnapshots.isEmpty()) {
            // The query is limited to 1, so only the first document matters.
            DocumentSnapshot documentSnapshot = queryDocumentSnapshots.getDocuments().get(0);
            Log.d("rankings_own", documentSnapshot.getData().toString());
            Log.d("pointss:", String.valueOf(documentSnapshot.getData().get("life")));
            Map<String, Number> partnerLife = new HashMap<>();
            partnerLife = (Map<String, Number>) documentSnapshot.getData().get("life");
            // A document without a life map counts as 0 points; phn and uid are still required.
            if (partnerLife == null) partnerLife = new HashMap<>();
            LeaderboardEntry partnerEntry = new LeaderboardEntry();
            partnerEntry.setName(documentSnapshot.getData().get("name") != null ? documentSnapshot.getData().get("name").toString() : "");
            partnerEntry.setPhone(documentSnapshot.getData().get("phn").toString());
            partnerEntry.setUid(documentSnapshot.getData().get("uid").toString());
            partnerEntry.setLevel(documentSnapshot.getData().get("lvl") != null ? documentSnapshot.getData().get("lvl").toString() : "");
            partnerEntry.setPoints(partnerLife.get("t") != null ? partnerLife.get("t").toString() : "0");
            // t must print as a whole number within int range, or parseInt throws.
            int points = Integer.parseInt(partnerLife.get("t") != null ? partnerLife.get("t").toString() : "0");
            // The user's own entry replaces the last listed entry
            if (outer.viewModel.rankEntries.size() > 9) {
                // Example: the tenth entry has 500 points and the user has 250, so computeRank
                // gives 205, which is also stored as userRank.
                int prevPoints = Integer.parseInt(outer.viewModel.rankEntries.get(9).getPoints());
                partnerEntry.setRank(String.valueOf(outer.viewModel.computeRank(points, prevPoints)));
                outer.viewModel.rankEntries.remove(9);
            } else {
                // With fewer than ten entries, the last one is both the reference for the estimate
                // and the entry replaced.
                int prevPoints = Integer.parseInt(outer.viewModel.rankEntries.get(outer.viewModel.rankEntries.size() - 1).getPoints());
                partnerEntry.setRank(String.valueOf(outer.viewModel.computeRank(points, prevPoints)));
                outer.viewModel.rankEntries.remove(outer.viewModel.rankEntries.size() - 1);
            }
            outer.viewModel.rankEntries.add(partnerEntry);
            outer.viewModel.getNavigator().showRank(outer.viewModel.rankEntries, outer.viewModel.userRank);
            Log.d("top_u", "CHECK USER 22 " + outer.viewModel.userData);
        }
    }
}
