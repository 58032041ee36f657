/*
 * Implements DataManager by reading and writing the signed-in user through UserRepository. Getters
 * delegate directly. updateUserInfo converts the enums into stored primitives, and logout saves an
 * all-null user with the logged-out mode. The startup hooks complete at once with zero delay and
 * true.
 */
package com.norvezo.kiranaApp.domain;

import android.content.Context;

import com.google.gson.Gson;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.data.local.db.QuizDataSource;
import com.norvezo.kiranaApp.domain.location.LocationInteractor;
import com.norvezo.kiranaApp.domain.user.prefs.UserRepository;

import io.reactivex.Single;

/**
 * The app's DataManager: the signed-in user comes from UserRepository.
 */
public class QuizUseCase implements DataManager {
    private final Context context;
    private final QuizDataSource quizDataSource;
    private final UserRepository userRepository;
    private final LocationInteractor locationInteractor;
    private final Gson gson;

    public QuizUseCase(Context context, QuizDataSource quizDataSource, UserRepository userRepository,
                       LocationInteractor locationInteractor, Gson gson) {
        this.context = context;
        this.quizDataSource = quizDataSource;
        this.userRepository = userRepository;
        this.locationInteractor = locationInteractor;
        this.gson = gson;
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        return userRepository.getLoginMode();
    }

    @Override
    public String getCurrentUserId() {
        return userRepository.getId();
    }

    @Override
    public String getCurrentUserName() {
        return userRepository.getName();
    }

    @Override
    public String getCurrentUserPhone() {
        return userRepository.getPhone();
    }

    @Override
    public String getCurrentUserPhoneNumber() {
        // Alias of getCurrentUserPhone, so both return the same stored value.
        return getCurrentUserPhone();
    }

    // The phone's last 10 digits, without the country code.
    @Override
    public String getPhoneSuffix() {
        String phone = getCurrentUserPhone();
        // Keeps the last 10 characters. "+911234567890" has 13 characters, so it gives
        // substring(3), which is "1234567890". A 5-character phone gives max(0, -5) = 0 and is
        // returned whole. null stays null.
        return phone == null ? null : phone.substring(Math.max(0, phone.length() - 10));
    }

    @Override
    public String getPlanId() {
        return userRepository.getPlanId();
    }

    @Override
    public String getCurrentUserPlanKey() {
        return userRepository.getPlanKey();
    }

    // A partner's document is keyed by its user id, so the merchant is the signed-in user.
    @Override
    public String getMerchantId() {
        return getCurrentUserId();
    }

    @Override
    public void updateUserInfo(String userId, LoginMode loginMode, String userName, String email, String phone,
                               UserType userType, String planId, String planKey) {
        // loginMode must be non-null because getType() is called on it. A null userType is stored
        // as null; any other value is stored as its enum constant name.
        userRepository.saveUser(userId, loginMode.getType(), userName, email, phone,
                userType == null ? null : userType.name(), planId, planKey);
    }

    @Override
    public void setUserAsLoggedOut() {
        // Clears every stored user field at once by reusing updateUserInfo with nulls, so logout
        // and login go through the same save path.
        updateUserInfo(null, LoginMode.LOGGED_IN_MODE_LOGGED_OUT, null, null, null, null, null, null);
    }

    // Nothing is kept between phone look-ups, so there is nothing to reset.
    @Override
    public void reset() {
    }

    @Override
    public Single<Long> getStartupDelay() {
        // Completes immediately with 0, so callers waiting on the delay proceed at once.
        return Single.just(0L);
    }

    @Override
    public Single<Boolean> prepareStartup() {
        // Always succeeds with true; nothing is prepared before startup continues.
        return Single.just(true);
    }
}
