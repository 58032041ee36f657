/*
 * Drives the login screen, which offers phone sign-in by OTP, Google sign-in and Facebook sign-in,
 * all ending in a Firebase Auth session. The phone path runs through onSendOtpClick, sendOtp and
 * onInitiated, then through verifyOtp or onOtpReceived, and on to onVerified and requestToken,
 * whose reply goes to TokenResponseListener. Google results arrive in onActivityResult and pass
 * through handleSignInResult and checkUserExists; Facebook results go through
 * FacebookLoginCallback. Credentials are signed in or linked by package-private helpers that the
 * listener classes call back into. Shared fields such as loginMode, credential,
 * facebookAccessToken, firebaseAuth and viewModel are read by those listeners, so they must be set
 * before the callbacks run.
 */
package com.norvezo.kiranaApp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.LoginBinding;
import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.norvezo.kiranaApp.location.LocationFragment;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationActivity;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;
import com.norvezo.kiranaApp.utils.OtpBroadcastReceiver;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.functions.FirebaseFunctions;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The OTP library and the SMS receiver report back through the overridden callbacks below. Dagger
 * supplies fragment injection through supportFragmentInjector.
 */
public class LoginActivity extends BaseActivity<LoginBinding, LoginPresenter> implements LoginView, com.msg91.sendotpandroid.library.VerificationListener, dagger.android.support.HasSupportFragmentInjector, OtpBroadcastReceiver.OtpListener {

    /**
     * These are request codes for startActivityForResult. Google sign-in and account merge share
     * one path in onActivityResult, and differ only in the code passed on to AccountCheckListener.
     */
    private final int googleRequestCode = 9001;
    private final int mergeRequestCode = 9002;
    private final int phoneRequestCode = 9003;
    /**
     * These two are result codes, not request codes: they are compared against the resultCode
     * returned for phoneRequestCode.
     */
    private final int tokenResultCode = 9004;
    private final int phoneRequiredCode = 9005;
    private int dialogState = 1;
    GoogleSignInAccount googleAccount;
    private com.msg91.sendotpandroid.library.Verification otpVerifier;
    /**
     * Set by onSendOtpClick, signInWithGoogle and signInWithFacebook; authenticateUser picks its
     * credential from it.
     */
    DataManager.LoginMode loginMode;
    LoginBinding binding;
    private CallbackManager callbackManager;
    /**
     * Read by authenticateUser in Facebook mode and by GoogleSignInListener. It is never assigned
     * in this class, so it must be set before either of those runs.
     */
    AccessToken facebookAccessToken;
    /**
     * Holds the digits of the entered number as a long. onSendOtpClick writes it; sendOtp and
     * requestToken read it.
     */
    private long phoneNumber;
    @Inject
    dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> provider;
    /**
     * At most one SMS receiver is registered at a time, and sendOtp, onOtpReceived and onDestroy
     * keep this field in step with that registration.
     */
    private OtpBroadcastReceiver otpReceiver;
    /**
     * Created in onStart and started in onInitiated.
     */
    CountDownTimer resendTimer;
    @Inject
    ViewModelFactory viewModelFactory;
    /**
     * Injected, but the sign-in listeners replace it with FirebaseFirestore.getInstance() before
     * their partner lookups.
     */
    @Inject
    FirebaseFirestore firestore;
    /**
     * Assigned only in getViewModel; every callback that calls setLoading or loginUser depends on
     * that assignment.
     */
    LoginPresenter viewModel;
    private GoogleSignInClient googleSignInClient;
    FirebaseAuth firebaseAuth;
    /**
     * Shared by authenticateUser, linkGoogleAccount and firebaseAuthWithFacebook, each of which
     * overwrites it. When loginMode is neither Google nor Facebook, authenticateUser links
     * whatever value was written last.
     */
    private AuthCredential credential;
    private FirebaseAnalytics appAnalytics;
    private FusedLocationProviderClient locationClient;

    /**
     * Injected, then replaced in onCreate by FirebaseAnalytics.getInstance(this); all event
     * logging goes through this field.
     */
    @Inject
    FirebaseAnalytics analytics;

    /**
     * Request a sign-in token for the entered phone number from a cloud function
     */
    private Task<String> requestToken() {
        // The number is sent as a plain decimal string, for example 9876543210 becomes
        // "9876543210", without the +91 prefix that sendOtp adds.
        String phone = String.valueOf(phoneNumber);
        FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();
        Map<String, Object> data = new HashMap<>();
        data.put("phone", phone);
        // ResultToJsonContinuation turns the callable's result into the String that the returned
        // task carries; onVerified attaches TokenResponseListener to that task.
        return mFunctions.getHttpsCallable("createToken")
                .call(data)
                .continueWith(new ResultToJsonContinuation(this));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * Link the credential of the current login mode to the given Firebase user
     * @param userAccount
     */
    Task<AuthResult> authenticateUser(FirebaseUser userAccount) {
        // When loginMode is server or null, neither branch runs, and the credential left by an
        // earlier flow is the one linked.
        if (loginMode == DataManager.LoginMode.LOGGED_IN_MODE_GOOGLE) {
            credential = GoogleAuthProvider.getCredential(googleAccount.getIdToken(), null);
        } else if (loginMode == DataManager.LoginMode.LOGGED_IN_MODE_FB) {
            credential = FacebookAuthProvider.getCredential(facebookAccessToken.getToken());
        }
        Task<AuthResult> linkTask = userAccount.linkWithCredential(credential);
        // Listeners registered with the activity are removed when it stops, so results that arrive
        // after onStop are not delivered to them.
        linkTask.addOnCompleteListener(this, new LoginModeLinkListener(this));
        linkTask.addOnFailureListener(this, new LogFailureListener(this));
        return linkTask;
    }

    /**
     * Convert Object to JSON object
     * @param obj
     */
    com.google.gson.JsonObject toJsonObject(Object obj) {
        // Round-trips the object through Gson: it is serialised to JSON text and parsed back.
        // getAsJsonObject throws if that text is not a JSON object, such as a string or a list.
        String json = new com.google.gson.Gson().toJson(obj);
        return new com.google.gson.JsonParser().parse(json).getAsJsonObject();
    }

    /**
     * Authenticate provided Google account with Firebase
     * @param acct
     */
    void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        // Uses the same credential as linkGoogleAccount, but the result goes to
        // GoogleSignInListener, which then links the Facebook token to the signed-in user.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
         firebaseAuth.signInWithCredential(credential)
                 .addOnCompleteListener(this, new GoogleSignInListener(this));
    }

    /**
     * Completes in LinkCredentialListener, which logs the user in with the Google mode on success.
     */
    void linkCredential(FirebaseUser user, AuthCredential credential) {
        user.linkWithCredential(credential)
                .addOnCompleteListener(this, new LinkCredentialListener(this));
    }

    /**
     * Request an email from facebook sdk to sign in with or link existing account on Firebase
     * @param accessToken
     */
    void requestFacebookEmail(AccessToken accessToken) {
        // The Graph request returns only the listed fields. Joining this list gives "email";
        // adding more fields would make a comma-separated list.
        String[] parameters = {"email"};
        String parametersFilter = TextUtils.join(",", parameters);
        Bundle params = new Bundle();
        params.putString("fields", parametersFilter);
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphEmailCallback(this, accessToken));
        request.setParameters(params);
        // Runs asynchronously, and the response arrives later in GraphEmailCallback.
        request.executeAsync();
    }

    /**
     * Manage Google Oauth response
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask, int requestCode) {
        try {
            // getResult(ApiException.class) rethrows a failed or cancelled Google sign-in as
            // ApiException, which is handled below.
            googleAccount = completedTask.getResult(ApiException.class);
            if (googleAccount != null) {
                // The requestCode is passed on so that AccountCheckListener receives which flow
                // started this check, sign-in or merge.
                checkUserExists(googleAccount.getEmail()).addOnCompleteListener(new AccountCheckListener(this, requestCode));
            }
        } catch (ApiException e) {
            // A failed or cancelled Google sign-in ends here, so the loading state is cleared.
            viewModel.setLoading(false);
            timber.log.Timber.w("signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * The caller supplies newUser; TokenAuthListener uses it to choose between opening the details
     * dialog and running the partner lookup.
     */
    void signInWithCustomToken(String token, boolean newUser) {
        firebaseAuth.signInWithCustomToken(token)
                .addOnCompleteListener(this, new TokenAuthListener(this, newUser));
    }

    /**
     * Build Google Play Services request for checking location settings
     * @param mContext
     */
    private void startLocationUpdates(Context mContext) {
        // Only asks Play Services whether the device's location settings can serve a high-accuracy
        // request; no location updates are requested.
        GoogleApiClient.Builder gApiClientBuilder = new GoogleApiClient.Builder(mContext);
        GoogleApiClient mClient = gApiClientBuilder.addApi(LocationServices.API)
                .build();
        mClient.connect();
        LocationRequest lRequest = LocationRequest.create();
        lRequest.setPriority(lRequest.PRIORITY_HIGH_ACCURACY);
        // Intervals are in milliseconds: updates every 10 s, and never faster than every 5 s.
        lRequest.setInterval(10000);
        lRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder locationSettingsBuilder = new LocationSettingsRequest.Builder();
        locationSettingsBuilder.addLocationRequest(lRequest);
        // If a settings change is needed, the system dialog is shown without a "never" choice.
        locationSettingsBuilder.setAlwaysShow(true);
        // The outcome of the check goes to LocationSettingsCallback.
        LocationServices.SettingsApi
                .checkLocationSettings(mClient, locationSettingsBuilder.build())
                .setResultCallback(new LocationSettingsCallback(this));
    }

    void linkGoogleAccount(GoogleSignInAccount account) {
        // Also stores the credential in the shared field, so a later authenticateUser in a mode
        // other than Google or Facebook links this Google credential.
        credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new AuthResultListener(this));
    }

    /**
     * Add FB login response to Firebase Auth Credentials and authenticate the selected account with provided credential
     * @param accessToken
     */
    void firebaseAuthWithFacebook(AccessToken accessToken) {
        // Also overwrites the shared credential; FacebookAuthListener receives the sign-in result.
        credential = FacebookAuthProvider.getCredential(accessToken.getToken());
        firebaseAuth
                .signInWithCredential(credential)
                .addOnCompleteListener(this, new FacebookAuthListener(this));
    }

    private void completeTokenSignIn(String token, boolean newUser) {
        // Signs in with the token returned by PhoneVerificationActivity; unlike
        // signInWithCustomToken, the result goes to FirebaseSignInListener.
        firebaseAuth.signInWithCustomToken(token)
                .addOnCompleteListener(this, new FirebaseSignInListener(this));
    }

    /**
     * Calls the checkUser function with the Google account's email. LogResultContinuation shapes
     * the value the returned task carries for AccountCheckListener.
     */
    final Task<Object> checkUserExists(String email) {
        FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();
        Map<String, Object> data = new HashMap<>();
        data.put("email", email);
        return mFunctions.getHttpsCallable("checkUser").call(data)
                .continueWith(new LogResultContinuation(this));
    }

    // data-binding variable id of the view model
    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter getViewModel() {
        // ViewModelProviders returns the same instance on repeated calls for this activity, so
        // later calls such as the one in onVerified get the view model that onCreate attached.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginPresenter.class);
        return viewModel;
    }

    public boolean checkLocationPermission() {
        // Handle Runtime permission
        if (androidx.core.content.ContextCompat.checkSelfPermission(LoginActivity.this.getApplicationContext(),
                "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this,
                    "android.permission.ACCESS_FINE_LOCATION")) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 99);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 99);
            }
            // false means the permission was missing and a request with code 99 is now pending;
            // true means access is already granted.
            return false;
        }
        return true;
    }


    public void showAccountExists() {
        Toast.makeText(this, R.string.acc_already_exist, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitiationFailed(Exception e) {

    }

    @Override
    public void onError(String message) {
        // Every analytics event in this class carries the same one-entry bundle with an empty
        // value.
        Bundle bundle = new Bundle();
        bundle.putString("SaathealthPartner", "");
        analytics.logEvent("k_otp_receiver_error", bundle);
        
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Receive the basic details entered by the user, update the Firebase profile and save the details
     */
    @Override
    public void onBasicDetailsSubmitted(Map map, FirebaseUser user) {
        timber.log.Timber.d("Data from Basic Details - " + map);
        UserProfileChangeRequest.Builder profileBuilder = new UserProfileChangeRequest.Builder();
        // map must hold name, region, dlat, dlong, gender and addr. A missing name throws on
        // toString, and a non-numeric dlat or dlong makes parseFloat throw.
        profileBuilder.setDisplayName(map.get("name").toString());
        UserProfileChangeRequest profileUpdates = profileBuilder.build();
        Log.d("RECHECKEED", "profile update: " + profileUpdates);
        if (user != null) {
            Log.d("RECHECKEED", "updating profile of " + user);
            // The profile update runs asynchronously, and SessionSaveListener gets its result. The
            // partner record below is built and sent without waiting for it.
            user.updateProfile(profileUpdates).addOnCompleteListener(new SessionSaveListener(this, user));
        }
        if (user == null) {
            Toast.makeText(this, "Authentication Failed!", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> details = new HashMap<>();
        details.put("_id", user.getUid());
        details.put("rgn", map.get("region"));
        details.put("comm", "");
        // Coordinates are stored as floats, for example "19.0760" becomes 19.076f.
        float latitude = Float.parseFloat(map.get("dlat").toString());
        float longitude = Float.parseFloat(map.get("dlong").toString());
        details.put("lat", latitude);
        details.put("long", longitude);
        // Passed to saveUserDetails, which sends it to addDeviceRecord together with the device
        // ID.
        HashMap<String, Object> deviceData = new HashMap<>();
        details.put("eml", user.getEmail() != null ? user.getEmail() : "");
        details.put("titl", map.get("name"));
        details.put("gen", map.get("gender"));
        details.put("type", "merchant");
        details.put("addr", map.get("addr"));
        // The phone value is the raw input text, so any spaces or symbols the user typed are kept,
        // unlike phoneNumber, which holds digits only.
        if (binding.usernameInput.getText() != null) {
            details.put("phn", binding.usernameInput.getText().toString());
        } else {
            details.put("phn", "");
        }
        viewModel.checkPartner(details, user.getUid());
        saveUserDetails(deviceData, user.getUid());
        Bundle bundle = new Bundle();
        bundle.putString("SaathealthPartner", "");
        analytics.logEvent("k_basic_details_entered", bundle);
    }

    /**
     * Toggle Login dialog display on authentication
     */
    public void showMobileDialog() {
        timber.log.Timber.d("Open Dialog method called");
        dialogState = 100;
        // Clears the OTP field before the location fragment opens.
        binding.passwordInput.setText("");
        // The fragment is built for the currently signed-in user, so this must only be called
        // after a successful sign-in.
        LocationFragment locFrag = LocationFragment.newInstance(firebaseAuth.getCurrentUser());
        locFrag.show(getSupportFragmentManager());
    }

    /**
     * Listener for Send OTP button,
     * checks the entered mobile number and sends the OTP when it is valid
     */
    public void onSendOtpClick() {

        Bundle bundle = new Bundle();
        bundle.putString("SaathealthPartner", "");
        analytics.logEvent("k_send_otp_clicked", bundle);

        // Choosing OTP sets server mode, which authenticateUser does not map to a new credential.
        loginMode = DataManager.LoginMode.LOGGED_IN_MODE_SERVER;
        // Non-digits are stripped and empty input becomes "0", so parseLong never receives an
        // empty string.
        String pn = binding.usernameInput.getText().toString().replaceAll("[^0-9]", "");
        String mbn = pn.isEmpty() ? "0" : pn;
        phoneNumber = Long.parseLong(mbn);
        // Only values above 5999999999 pass. "98765 43210" gives 9876543210 and sends the OTP,
        // while "5123456789" or empty input (0) shows the prompt instead.
        if (phoneNumber > 5999999999L) {
            sendOtp();
        } else {

            bundle = new Bundle();
            bundle.putString("SaathealthPartner", "");
            analytics.logEvent("k_wrong_mobile_entered", bundle);
            Toast.makeText(this, getString(R.string.enter_mobile_number), Toast.LENGTH_SHORT).show();
        }
    }

    public void sendOtp() {
        // The stored digits are sent with a +91 prefix.
        com.msg91.sendotpandroid.library.SendOTPConfigBuilder builder = com.msg91.sendotpandroid.library.SendOtpVerification.config("+91" + phoneNumber);
        builder.autoVerification(true);
        builder.context(this);
        builder.unicode(false);
        builder.httpsConnection(true);
        // The library is set to a 6-digit code with a "10" expiry, which matches the 6-digit check
        // in verifyOtp.
        builder.expiry("10");
        builder.senderId("STHLTH");
        builder.otplength("6");
        builder.message(getString(R.string.otp_sms_template));
        otpVerifier = com.msg91.sendotpandroid.library.SendOtpVerification.createSmsVerification(builder.build(), this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        // Unregistering any earlier receiver first means a resend does not leave two receivers
        // registered.
        if (otpReceiver != null) {
            unregisterReceiver(otpReceiver);
        }
        otpReceiver = new OtpBroadcastReceiver();
        otpReceiver.setListener(this);

        registerReceiver(otpReceiver, intentFilter);

        // The SMS Retriever listens for a matching SMS, and the SMS_RETRIEVED broadcast registered
        // above delivers it to otpReceiver.
        Task<Void> task = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new StartSmsSuccessListener(this));
        task.addOnFailureListener(new StartSmsFailureListener(this));
        // Start initiate and send process
        otpVerifier.initiate();
        // The toast appears as soon as sending has started, before any delivery; the outcome comes
        // back through this activity, which was passed to the library as its listener.
        Toast.makeText(this, phoneNumber + " " + getString(R.string.otp_sent) + "!",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startAccountMerge() {
        // Merge reuses the Google sign-in intent under mergeRequestCode, and onActivityResult
        // routes both codes to handleSignInResult.
        viewModel.setLoading(true);
        Intent intent = googleSignInClient.getSignInIntent();
        timber.log.Timber.d("Starting MERGE!");
        startActivityForResult(intent, mergeRequestCode);
    }

    @Override
    public void onLoginSuccess() {

        // To get "1" weclome pop
        SharedPreferences.Editor sharedPrefsEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        sharedPrefsEditor.putString("welcome_pop", "1");
        // commit() writes synchronously, so the flag is stored before OfferActivity starts.
        sharedPrefsEditor.commit();

        startActivity(OfferActivity.createIntent(this));
        // finish() removes the login screen from the back stack, so Back does not return to it.
        finish();
    }

    @Override
    public void onOtpReceived(String s) {

        Bundle bundle = new Bundle();
        bundle.putString("SaathealthPartner", "");
        analytics.logEvent("k_otp_received", bundle);

        timber.log.Timber.d(s);
        // An auto-read code goes straight to verification, without the length check that verifyOtp
        // applies.
        otpVerifier.verify(s);
        // The receiver is released after one code, and the field is nulled so that sendOtp and
        // onDestroy do not unregister it a second time.
        if (otpReceiver != null) {
            unregisterReceiver(otpReceiver);
            otpReceiver = null;
        }
    }

    @Override
    public void onVerificationFailed(Exception e) {
        Toast.makeText(this, getString(R.string.error_otp_fail), Toast.LENGTH_SHORT).show();
        viewModel.setLoading(false);

        Bundle bundle = new Bundle();
        bundle.putString("SaathealthPartner", "");
        analytics.logEvent("k_otp_verification_failed", bundle);
    }

    @Override
    public void onVerified(String s) {

        Bundle bundle = new Bundle();
        bundle.putString("SaathealthPartner", "");
        analytics.logEvent("k_otp_verified", bundle);

        getViewModel().setLoading(false);
        Toast.makeText(this, getString(R.string.otp_success), Toast.LENGTH_SHORT).show();
        // The verified number is exchanged for a sign-in token, and TokenResponseListener handles
        // the reply.
        requestToken().addOnCompleteListener(new TokenResponseListener(this));
    }

    @Override
    public void verifyOtp() {

        Bundle bundle = new Bundle();
        bundle.putString("SaathealthPartner", "");
        analytics.logEvent("k_verify_otp_clicked", bundle);

        // "12 34 56" becomes "123456" and is verified, while empty input becomes "0", which has
        // length 1 and is rejected.
        String pn = binding.passwordInput.getText().toString().replaceAll("[^0-9]", "");
        String otp = pn.isEmpty() ? "0" : pn;
        int resourceId;
        if (otp.length() == 6) {
            viewModel.setLoading(true);
            // Loading stays on until onVerified or onVerificationFailed clears it.
            otpVerifier.verify(otp);
            resourceId = R.string.verification_in_progress;
        } else {

            bundle = new Bundle();
            bundle.putString("SaathealthPartner", "");
            analytics.logEvent("k_wrong_otp_entered", bundle);
            resourceId = R.string.enter__correct_otp;
        }
        Toast.makeText(this, getString(resourceId), Toast.LENGTH_SHORT).show();
    }

    public void saveUserDetails(Map<String, Object> data, String userId) {
        // ANDROID_ID is passed to addDeviceRecord alongside the data and the user ID.
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        viewModel.addDeviceRecord(data, userId, android_id);
    }

    @Override
    public void onInitiated(String verificationID) {
        timber.log.Timber.d(verificationID);
        // The OTP field, hidden in onCreate, appears only once sending has started.
        binding.passwordLayout.setVisibility(View.VISIBLE);
        binding.passwordInput.requestFocus();
        // resendTimer is created in onStart, so it already exists by the time the library calls
        // back here.
        resendTimer.start();
    }

    /**
     * Build session login data for the given user; the data is not stored
     * @param userId
     */
    public void logSessionData(String userId) {
        Map<String, Object> data = new HashMap<>();
        data.put("lat", "test_lat");
        data.put("lan", "test_lan");
        data.put("lgAt", Calendar.getInstance().getTime());
        data.put("lgut", null);
    }

    @Override
    public void lookUpPhoneNumber() {
        Log.d("&&&&&","msg91InitAndSend: " + binding.usernameInput.getText().toString());

        // Look up users registered with the entered phone number
        if(binding.usernameInput.getText().toString().equalsIgnoreCase("")) {

            // Reached only for empty text; input made only of whitespace goes on to the query
            // below.
            Bundle bundle = new Bundle();
            bundle.putString("SaathealthPartner", "");
            analytics.logEvent("k_wrong_mobile_entered", bundle);

            Toast.makeText(this, getString(R.string.enter_mobile_number), Toast.LENGTH_SHORT).show();
        }
        else {
            // Matches the raw text against bscs.phn in users with no digit stripping, so the match
            // must be exact, for example "98765 43210" does not find "9876543210".
            Task<QuerySnapshot> task = FirebaseFirestore.getInstance().collection("users")
                    .whereEqualTo("bscs.phn", binding.usernameInput.getText().toString()).get();
            task.addOnSuccessListener(new QuerySnapshotListener(this));
            task.addOnFailureListener(new IgnoreFailureListener(this));
        }
    }

    @Override
    public void signInWithGoogle() {
        // Sign in with Google
        loginMode = DataManager.LoginMode.LOGGED_IN_MODE_GOOGLE;

        // loginMode is set before launching, so authenticateUser and the later steps see the
        // Google mode.
        startActivityForResult(googleSignInClient.getSignInIntent(), googleRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Google sign-in and merge share one path, and the requestCode distinguishes them further
        // down.
        if (requestCode == googleRequestCode || requestCode == mergeRequestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task, requestCode);
        } else if (requestCode == phoneRequestCode) {
            // tokenResultCode carries the token and isNewUser extras, while phoneRequiredCode
            // reopens verification under the same request code.
            if (resultCode == tokenResultCode) {
                String token = data.getStringExtra("token");
                boolean isNewUser = data.getBooleanExtra("isNewUser", false);
                completeTokenSignIn(token, isNewUser);
            } else if (resultCode == phoneRequiredCode) {
                startActivityForResult(PhoneVerificationActivity.createIntent(this), phoneRequestCode);
            }
        } else if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields, including the viewModelFactory
        // that getViewModel uses, are set before the base class runs.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // initialize binding here
        binding = getBinding();

        // viewModel is assigned only in getViewModel, so this line relies on that method having
        // been called during the setup above.
        viewModel.attachView(this);
        // Requesting an ID token with the web client ID is what lets the Google account produce
        // the token that GoogleAuthProvider.getCredential needs.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.o_auth_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        firebaseAuth = FirebaseAuth.getInstance();

        analytics = FirebaseAnalytics.getInstance(this);

        // The OTP field stays hidden until onInitiated.
        binding.passwordLayout.setVisibility(View.GONE);

        binding.footerText.setMovementMethod(LinkMovementMethod.getInstance());


        // Obtain the FirebaseAnalytics instance.
        appAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

        locationClient = LocationServices.getFusedLocationProviderClient(this);

        binding.usernameInput.addTextChangedListener(new PhoneInputWatcher(this));

        // Location settings are checked on every creation, before the permission check below.
        startLocationUpdates(this);

        binding.passwordInput.addTextChangedListener(new OtpInputWatcher(this));

        // Runtime permissions exist from API 23; on older versions the manifest grant is enough.
        if (Build.VERSION.SDK_INT >= 23) {
            checkLocationPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is still registered here only if an OTP was sent and no code arrived.
        if (otpReceiver != null) {
            unregisterReceiver(otpReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any spinner left over from a flow that opened another screen, such as Google
        // sign-in.
        viewModel.setLoading(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Check if user is signed in (non-null) and update UI accordingly.
        FirebaseUser user = firebaseAuth.getCurrentUser();
        // A signed-in user whom the view model reports as logged out is first reloaded through
        // UserRefreshListener; otherwise login continues at once with a null mode.
        if (user != null) {
            if (viewModel.isLoggedOut()) {
                user.reload().addOnCompleteListener(new UserRefreshListener(this));
            } else {
                viewModel.loginUser(user, null);
            }
        }
        // A 30 s countdown with 1 s ticks; a new timer is made on every start.
        resendTimer = new OtpCountDownTimer(this, 30000, 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onTimeout() {
        Toast.makeText(this, "Timed Out Auto-Read", Toast.LENGTH_SHORT).show();
    }

    @Override
    public dagger.android.AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return provider;
    }

    @Override
    public void signInWithFacebook() {
        loginMode = DataManager.LoginMode.LOGGED_IN_MODE_FB;
        // The CallbackManager is created before login so that onActivityResult can forward the
        // Facebook result. The callback is registered before that result can arrive.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance()
                .logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));

        LoginManager.getInstance()
                .registerCallback(callbackManager, new FacebookLoginCallback(this));
    }
}
