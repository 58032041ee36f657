/*
 * Receives the partnerLeaderboard documents whose uid is the current user's, as queried by
 * loadUserStats, and sends each document's lifetime orders, subscriptions and sales to the
 * navigator's showStats.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.google.firebase.firestore.QuerySnapshot;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads orders from "o", subscriptions from "s" and sales from "tSale". A missing key shows as 0.
 */
class UserLifeStatsListener implements OnSuccessListener<QuerySnapshot> {
    final LeaderboardViewModel viewModel;

    UserLifeStatsListener(LeaderboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(QuerySnapshot userDocs) {
        // An empty result never calls showStats, so the view keeps whatever it showed before.
        if (!userDocs.isEmpty()) {
            Map<String, Number> lifeStatsMap = new HashMap<>();
            for (DocumentSnapshot snapshot : userDocs.getDocuments()) {
                Log.d("USER_FULL_DATA", snapshot.getData().toString());
                Log.d("LIFE:", String.valueOf(snapshot.getData().get("life")));
                lifeStatsMap = (Map<String, Number>) snapshot.getData().get("life");
                // Without a life map, all three figures come out as 0 instead of throwing.
                if (lifeStatsMap == null) lifeStatsMap = new HashMap<>();
                // Values go through toString and Long.parseLong, so each must print as a whole
                // number; 2.5 would throw NumberFormatException.
                long orders = lifeStatsMap.get("o") != null ? Long.parseLong(lifeStatsMap.get("o").toString()) : 0;
                long subscriptions = lifeStatsMap.get("s") != null ? Long.parseLong(lifeStatsMap.get("s").toString()) : 0;
                long sales = lifeStatsMap.get("tSale") != null ? Long.parseLong(lifeStatsMap.get("tSale").toString()) : 0;

                // Called once per matching document, so several matches send several updates in
                // query order.
                viewModel.getNavigator().showStats(orders, subscriptions, sales);
            }
            Log.d("top_u", "CHECK USER " + viewModel.userData);
        }
    }
}
