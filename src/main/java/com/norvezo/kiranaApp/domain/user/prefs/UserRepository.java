/*
 * Writes all eight user fields in a single editor transaction and reads them back one key at a
 * time. String getters return null when nothing was saved. Email and type are stored, but this
 * class has no getter for either.
 */
package com.norvezo.kiranaApp.domain.user.prefs;

import android.content.SharedPreferences;

/**
 * Keeps the signed-in user in SharedPreferences, so the session survives a restart.
 */
public class UserRepository {
    private static final String ID = "user_id", MODE = "login_mode", NAME = "user_name", EMAIL = "user_email",
            PHONE = "user_phone", TYPE = "user_type", PLAN_ID = "plan_id", PLAN_KEY = "plan_key";

    private final SharedPreferences prefs;

    public UserRepository(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void saveUser(String id, int mode, String name, String email, String phone, String type,
                         String planId, String planKey) {
        // apply() updates memory at once and writes to disk in the background, so a getter called
        // right after saveUser already sees the new values. Passing null for a string removes that
        // key.
        prefs.edit().putString(ID, id).putInt(MODE, mode).putString(NAME, name).putString(EMAIL, email)
                .putString(PHONE, phone).putString(TYPE, type).putString(PLAN_ID, planId)
                .putString(PLAN_KEY, planKey).apply();
    }

    public String getId() {
        return prefs.getString(ID, null);
    }

    public int getLoginMode() {
        // The default is 0 when no mode was ever saved, so a stored 0 and a missing mode read the
        // same.
        return prefs.getInt(MODE, 0);
    }

    public String getName() {
        return prefs.getString(NAME, null);
    }

    public String getPhone() {
        return prefs.getString(PHONE, null);
    }

    public String getPlanId() {
        return prefs.getString(PLAN_ID, null);
    }

    public String getPlanKey() {
        return prefs.getString(PLAN_KEY, null);
    }
}
