/*
 * Serializable partner shop built from a raw document map with short keys: _id, titl, addr, comm,
 * type, phn, lat and long.
 */
package com.norvezo.kiranaApp.data.model.entity;

import java.util.Map;

/**
 * A partner shop as the offer detail screen lists it, read from its prtnr document.
 */
public class Partner implements java.io.Serializable {
    private String id;
    private String title;
    private String name;
    private String address;
    private String community;
    private String type;
    private String phone;
    private double latitude;
    private double longitude;

    public Partner(Map<String, Object> d) {
        id = (String) d.get("_id");
        // title and name both come from titl, so the two getters always return the same value.
        title = name = (String) d.get("titl");
        address = (String) d.get("addr");
        community = (String) d.get("comm");
        type = (String) d.get("type");
        phone = (String) d.get("phn");
        // lat and long must be present and numeric. Any Number works: a Long 12 becomes 12.0. A
        // missing key fails when unboxed.
        latitude = ((Number) d.get("lat")).doubleValue();
        longitude = ((Number) d.get("long")).doubleValue();
    }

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
