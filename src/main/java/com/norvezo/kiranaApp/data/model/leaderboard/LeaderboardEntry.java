/*
 * Mutable leaderboard row filled through setters; every field stays null until its setter runs.
 */
package com.norvezo.kiranaApp.data.model.leaderboard;

/**
 * One leaderboard row.
 */
public class LeaderboardEntry {
    private String name;
    private String phone;
    private String uid;
    private String level;
    /**
     * points and rank are strings, so sorting them compares text: "9" orders after "10".
     */
    private String points;
    private String rank;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
