/*
 * Contract for reading and updating the signed-in user's stored details, and for two asynchronous
 * start-up steps returned as RxJava Singles.
 */
package com.norvezo.kiranaApp.data;

import io.reactivex.Single;

/**
 * What the view models read and store about the signed-in user, plus the start-up steps.
 */
public interface DataManager {

    enum LoginMode {
        LOGGED_IN_MODE_LOGGED_OUT(0), LOGGED_IN_MODE_GOOGLE(1), LOGGED_IN_MODE_FB(2), LOGGED_IN_MODE_SERVER(3);

        /**
         * Fixed code per mode, from 0 for logged out up to 3 for server, for places that handle
         * the mode as an int, as getCurrentUserLoggedInMode does.
         */
        private final int type;

        LoginMode(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    enum UserType {
        OTHER
    }

    int getCurrentUserLoggedInMode();

    // null while nobody is signed in
    String getCurrentUserId();

    String getCurrentUserName();

    String getCurrentUserPhone();

    String getCurrentUserPhoneNumber();

    String getPhoneSuffix();

    String getPlanId();

    String getCurrentUserPlanKey();

    String getMerchantId();

    /**
     * Takes the whole profile in one call, with the login mode and user type passed as the enums
     * above.
     */
    void updateUserInfo(String userId, LoginMode loginMode, String userName, String email, String phone,
                        UserType userType, String planId, String planKey);

    void setUserAsLoggedOut();

    void reset();

    Single<Long> getStartupDelay();

    Single<Boolean> prepareStartup();
}
