/*
 * View model behind the login screen. It turns button clicks into calls on the LoginView and saves
 * the signed-in user's details through the DataManager. It also writes partner and device records
 * to Firestore. Partner creation is a two-step chain: checkPartner reads the user's prtnr
 * document, and only when it is absent does PartnerDocumentListener call addPartner to write the
 * map. The Firestore methods return before their writes finish, because results arrive through the
 * attached listeners.
 */
package com.norvezo.kiranaApp.ui.login;

import java.util.Map;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.android.gms.tasks.Task;

public class LoginPresenter extends BaseViewModel<LoginView> {

    private FirebaseFirestore firestore;

    public LoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider){
        super(dataManager, schedulerProvider);
        this.firestore = FirebaseFirestore.getInstance();
    }
    public void  loginUser(final com.google.firebase.auth.FirebaseUser user, DataManager.LoginMode loginMode) {
        setIsLoading(true);

        // With no mode given, the stored login mode type is matched against Google, then Facebook;
        // any other stored value falls back to server mode.
        if(loginMode == null) {
            if (getDataManager().getCurrentUserLoggedInMode() == DataManager.LoginMode.LOGGED_IN_MODE_GOOGLE.getType())
                loginMode = DataManager.LoginMode.LOGGED_IN_MODE_GOOGLE;
            else if (getDataManager().getCurrentUserLoggedInMode() == DataManager.LoginMode.LOGGED_IN_MODE_FB.getType())
                loginMode = DataManager.LoginMode.LOGGED_IN_MODE_FB;
            else
                loginMode = DataManager.LoginMode.LOGGED_IN_MODE_SERVER;
        }

        // The user must be non-null, since its uid and profile fields are read; the user type is
        // always OTHER and the last two arguments are null.
        getDataManager().updateUserInfo(user.getUid(),
                loginMode,
                user.getDisplayName(),
                user.getEmail(),
                user.getPhoneNumber(),
                DataManager.UserType.OTHER,
                null, null);
        setIsLoading(false);
        getView().onLoginSuccess();
    }

    public void addPartner(Map<String, Object> map, String userId) {
        // The write goes to the document named by userId, and PartnerAddedListener runs only on
        // success.
        firestore.collection("prtnr")
                .document(userId)
                .set(map)
                .addOnSuccessListener(new PartnerAddedListener(this, userId));
    }

    public void addDeviceRecord(Map<String, Object> map, String userId, String deviceId) {
        // This changes the caller's map, so the _id key stays in it after the call.
        map.put("_id", userId);
        // Devices are keyed by deviceId, so each device holds one record, and aSt becomes confirmed in
        // the same update.
        Task<Void> task = firestore.collection("devices")
                .document(deviceId)
                .update("user", FieldValue.arrayUnion(map), "aSt", "confirmed");
        // Firestore's update fails if the device document does not exist yet; both listeners
        // attached here ignore the outcome.
        task.addOnSuccessListener(new DeviceUpdateSuccessListener(this));
        task.addOnFailureListener(new DeviceUpdateFailureListener(this));
    }

    public void checkPartner(Map<String, Object> map, String userId) {
        Task<DocumentSnapshot> task = firestore.collection("prtnr")
                .document(userId)
                .get();

        task.addOnSuccessListener(new PartnerDocumentListener(this, map, userId));
        task.addOnFailureListener(new DocumentLookupFailureListener(this));
    }

    public boolean isLoggedOut() {
        // The user counts as logged out exactly when the data manager has no current user id.
        return getDataManager().getCurrentUserId() == null;
    }

    public void onFacebookLoginClicked() {
        getView().signInWithFacebook();
    }

    public void onGoogleLoginClicked() {
        // Loading is set here but not cleared; the Google flow clears it later, as
        // AccountCheckListener does when its task fails.
        setIsLoading(true);
        getView().signInWithGoogle();
    }

    public void onLoginClicked() {
        setIsLoading(true);
        getView().lookUpPhoneNumber();
        // Loading is cleared as soon as lookUpPhoneNumber returns.
        setIsLoading(false);
    }

    public void onVerifyOtpClicked() {
        getView().verifyOtp();
    }

}
