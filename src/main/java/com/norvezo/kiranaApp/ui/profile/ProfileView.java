/*
 * Callbacks through which LeaderboardViewModel's results reach the profile screen; ProfileActivity
 * implements them.
 */
package com.norvezo.kiranaApp.ui.profile;

import java.util.ArrayList;

import com.norvezo.kiranaApp.data.model.leaderboard.LeaderboardEntry;

public interface ProfileView {
    void showStats(long offerCount, long subCount, long totalSale);

    /**
     * All seven parameters are strings, so a caller passing them in the wrong order still
     * compiles.
     */
    void showProfile(String address,
                     String landmark,
                     String name,
                     String phone,
                     String title,
                     String gender,
                     String region);

    void showRank(ArrayList<LeaderboardEntry> updatedRank, int rank);
}
