/*
 * Immutable subscription plan record holding an id, description, fee, plan key, thumbnail and
 * title, all set once in the constructor.
 */
package com.norvezo.kiranaApp.data.model.entity;

public class SubscriptionPlan {
    private final String id;
    private final String description;
    /**
     * The fee is a plain long, stored exactly as passed with no unit or scaling applied here.
     */
    private final long planFee;
    private final String planKey;
    private final String thumb;
    private final String title;

    public SubscriptionPlan(String id, String description, long planFee, String planKey, String thumb, String title) {
        this.id = id;
        this.description = description;
        this.planFee = planFee;
        this.planKey = planKey;
        this.thumb = thumb;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public long getPlanFee() {
        return planFee;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }
}
