/*
 * Holds the state and Firestore calls behind the profile leaderboard. loadLeaderboard clears the
 * shared lists and requests the ten partnerLeaderboard documents with the highest life.t.
 * LeaderboardLoadListener and PartnerLeaderboardListener then fill rankEntries and userRank and
 * pass them to the navigator. loadUserStats reads the user's own lifetime figures for
 * UserLifeStatsListener. The remaining methods update or read the prtnr and userAccountActivities
 * collections and hand each Task to listeners.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.util.Log;

import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.model.leaderboard.LeaderboardEntry;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LeaderboardViewModel extends BaseViewModel<ProfileView> {

    public List<Object> userDocs = new ArrayList<>();
    /**
     * Kept parallel with userData in document order; the load listener searches it for userId to
     * find the user's rank.
     */
    public List<Object> userIds = new ArrayList<>();
    public List<Object> userData = new ArrayList<>();
    ArrayList<LeaderboardEntry> rankEntries = new ArrayList<>();
    /**
     * Written both by the load listener from list position and by computeRank; whichever runs last
     * is what showRank receives.
     */
    int userRank = 0;
    long lifeTimePoints = 0;
    long lifeTimeSales = 0;
    long lifeTimeOrders = 0;
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    public String userId = getDataManager().getCurrentUserId();

    public LeaderboardViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    // Estimates a rank from 400 down to 10 as the points approach the reference points
    public int computeRank(int points, int nextPoints) {
        int rank = 0;
        double maxpoints = 390;
        double minpoints = 10;
        int maxRank = 400;
        // Example: nextPoints 500 gives a multiplier of 0.78, and points 250 then give r = 195 and
        // rank 205. Points equal to nextPoints give 10, and higher points go below 10, even
        // negative. With nextPoints 0, the multiplier is infinite, and the cast yields
        // Integer.MIN_VALUE for positive points or 0 when points is also 0.
        double mpoints = maxpoints / nextPoints;
        Log.d("pointssss", "getUserRank: " + nextPoints + "  " + mpoints);
        double r = points * mpoints;
        double rank1 = maxRank - r;
        Log.d("pointsss", "getUserRank: " + rank1 + "   " + r + minpoints);
        // The cast truncates toward zero, so 205.6 becomes 205.
        rank = (int) rank1;
        userRank = rank;
        return rank;
    }

    public void updateLocation(Float lat, Float lng) {
        // Changes only lat and long, which requires that a prtnr document with this userId already
        // exists.
        Task<Void> locationUpdate = db.collection("prtnr")
                .document(userId)
                .update(
                        "lat", lat,
                        "long", lng
                );

        locationUpdate.addOnSuccessListener(new LocationUpdateSuccessListener(this));
        locationUpdate.addOnFailureListener(new ProfileUpdateFailureListener(this));

    }

    public void updateAccountActivity(Date date, String uid) {
        Log.d("updateac", "updateAccountActivityOnLogin: ");
        // The date rides along inside the success listener, which receives the fetched document.
        Task<DocumentSnapshot> lastLoginTask = db.collection("userAccountActivities").document(uid).get();
        lastLoginTask.addOnSuccessListener(new LogoutTimeUpdateListener(this, date));
        lastLoginTask.addOnFailureListener(new AccountActivityFailureListener(this));
    }

    public void loadUserStats() {
        Log.d("statssss", "U_ID:: " + userId);
        db.collection("partnerLeaderboard").whereEqualTo("uid", userId).get().addOnSuccessListener(new UserLifeStatsListener(this));
    }

    public void loadPartnerProfile() {
        Task<QuerySnapshot> usersTask = db.collection("prtnr")
                .whereEqualTo("_id", userId)
                .limit(1L)
                .get();
        usersTask.addOnSuccessListener(new ProfileLoadSuccessListener(this));
        usersTask.addOnFailureListener(new ProfileLoadFailureListener(this));
    }

    public void loadLeaderboard() {

        // Cleared here because both result listeners only append to these lists.
        rankEntries.clear();
        userDocs.clear();
        userIds.clear();
        userData.clear();
        db.collection("partnerLeaderboard")
                .orderBy("life.t", Query.Direction.DESCENDING)
                .limit(10L)
                .get()
                .addOnSuccessListener(new LeaderboardLoadListener(this));
    }
}
