package com.norvezo.kiranaApp.data.model.entity;

/**
 * A partner shop as the offer detail screen lists it.
 */
public class Partner {
    private String id;
    private String title;
    private String name;
    private String address;
    private String community;
    private String type;
    private String phone;
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCommunity() {
        return community;
    }

    public String getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
