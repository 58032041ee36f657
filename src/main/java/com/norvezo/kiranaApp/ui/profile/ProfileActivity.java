/*
 * Profile screen for a logged-in partner: it shows profile details, stats and the leaderboard, and
 * hosts bottom navigation, logout and the store-location update. onCreate injects dependencies,
 * makes itself the LeaderboardViewModel's navigator and then loads data through setupViews, so
 * results come back through the ProfileView methods below. Loading runs only when a network is
 * connected; otherwise an error dialog appears whose close button retries. Small listener classes
 * in the same package handle clicks and results, reading the package-private viewModel and
 * analytics fields. Sign-out picks its path from the stored login mode and ends on the login
 * screen for the three known modes.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.BottomNavigationBarBinding;
import com.norvezo.kiranaApp.binding.ProfileBinding;
import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.norvezo.kiranaApp.data.model.leaderboard.LeaderboardEntry;
import com.norvezo.kiranaApp.ui.login.LoginActivity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import dagger.android.AndroidInjection;
import timber.log.Timber;

public class ProfileActivity extends BaseActivity<ProfileBinding, LeaderboardViewModel> implements ProfileView {


    ViewModelFactory viewModelFactory;
    LeaderboardViewModel viewModel;
    /**
     * Replaced by each list handed to showRank and given to the adapter.
     */
    public ArrayList<LeaderboardEntry> ranks = new ArrayList<>();
    private ProfileBinding binding;

    private FirebaseFirestore firestore;
    private BottomNavigationView bottomNavigation;
    private LeaderboardAdapter adapter;

    public TextView ageText;
    public TextView levelText;
    public TextView pointsText;
    public TextView videosText;

    /**
     * Assigned in onCreate after setupViews; the listener classes read it when their events fire.
     */
    FirebaseAnalytics analytics;

    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public LeaderboardViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LeaderboardViewModel.class);
        return viewModel;
    }

    public void signOut() {

        // The mode selects the sign-out path below; values other than 1, 2 and 3 only write a log.
        int loggedInMode = viewModel.getDataManager().getCurrentUserLoggedInMode();
        Timber.d("firebaseSignOut " + loggedInMode);

        Date logoutTime = Calendar.getInstance().getTime();
        // Recorded before the switch, so the logout time is saved for every mode, even an unknown
        // one.
        viewModel.updateAccountActivity(logoutTime, viewModel.getDataManager().getCurrentUserId());
        switch (loggedInMode) {

            // Google sign-in
            case 1: {
                Timber.d("Log Out from the google");
                GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                builder.requestIdToken(getString(R.string.o_auth_web_client_id));
                builder.requestEmail();
                // Google sign-out is asynchronous, so the Firebase sign-out and navigation happen
                // in SignOutCompleteListener. That listener runs whether or not this task succeeds
                // and is scoped to this activity.
                GoogleSignIn.getClient(this, builder.build()).signOut().addOnCompleteListener(this, new SignOutCompleteListener(this));
                break;
            }
            // Facebook sign-in, then the Firebase sign-out below
            case 2: {
                LoginManager.getInstance().logOut();
            }
            // Firebase sign-in
            case 3:
                // The same four steps SignOutCompleteListener runs on the Google path: leave
                // Firebase, clear the stored login, stop the loading state and open login.
                FirebaseAuth.getInstance().signOut();
                viewModel.getDataManager().setUserAsLoggedOut();
                viewModel.setIsLoading(false);
                navigateToLogin();
                break;
            default:
                // No sign-out or navigation happens for an unknown mode.
                Timber.d("Invalid LoggedInMode");
                break;
        }
    }


    /**
     * Suppressed because getAllNetworks needs API level 21.
     */
    @SuppressLint("NewApi")
    public boolean logNetworkStatus() {

        boolean isWifiConn = false;
        boolean isMobileConn = false;
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        Network[] networks = connManager.getAllNetworks();
        NetworkInfo networkInfo;
        // Each type's flag is ORed over all networks, so one connected Wi-Fi network out of two
        // still makes isWifiConn true.
        for (Network network : networks) {
            networkInfo = connManager.getNetworkInfo(network);

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                isWifiConn |= networkInfo.isConnected();
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                isMobileConn |= networkInfo.isConnected();
            }
        }

        Log.d("NetworkStatusExample", "Wifi connected: " + isWifiConn);
        Log.d("NetworkStatusExample", "Mobile connected: " + isMobileConn);
        // Returns true in every case; the Wi-Fi and mobile findings only reach the log.
        return true;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();

        // With no active network, as in airplane mode, the info is null and the result is false.
        return ni != null && ni.isConnected();
    }

    /**
     * Builds a cancelable alert, so back or a tap outside closes it without logging out; the
     * buttons go to LogoutConfirmListener and LogoutCancelListener.
     */
    public void showLogoutDialog(){
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ProfileActivity.this);
        builder.setCancelable(true);
        builder.setTitle(getString(R.string.logout_title));
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(getString(R.string.logout_msg));
        builder.setInverseBackgroundForced(true);

        //Confirm
        builder.setPositiveButton(R.string.logout_yes,new LogoutConfirmListener(this));

        //Cancel
        builder.setNegativeButton(R.string.logout_no, new LogoutCancelListener(this));

        android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Binds the four stat text fields, logs network state, then loads the profile and leaderboard
     * or, when offline, shows the retry dialog. It runs in onCreate after the navigator is set,
     * because the loads report back through it.
     */
    void setupViews() {
        ageText = (TextView) findViewById(R.id.age);
        levelText = (TextView) findViewById(R.id.level);
        pointsText = (TextView) findViewById(R.id.points);
        videosText = (TextView) findViewById(R.id.videos);

        logNetworkStatus();

        if(isNetworkConnected())
        {
            viewModel.loadPartnerProfile();
            viewModel.loadLeaderboard();
        }else {
            showErrorDialog(this, "First Custom Dialog");
        }

    }

    @Override
    public void showStats(long offerCount, long subCount, long totalSale) {
        binding.offers.setText(String.valueOf(offerCount));
        binding.subCount.setText(String.valueOf(subCount));
        binding.totalSale.setText(String.valueOf(totalSale));
    }

    /**
     * Title-less, cancelable dialog built from the connection error layout; its close image
     * dismisses it and retries through DialogCloseListener.
     */
    public void showErrorDialog(Activity activity, String msg) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.error_connection_layout);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView dialogButton = (ImageView) dialog.findViewById(R.id.btn_close);
        dialogButton.setOnClickListener(new DialogCloseListener(this, dialog));

        dialog.show();
    }

    @Override
    public void showProfile(String address, String landmark, String name, String phone, String title, String gender, String region) {
        binding.name.setText(title);
        binding.phone.setText(phone);
        binding.address.setText(address);
        binding.landmark.setText(landmark);
        binding.region.setText(region);
        // The comparisons ignore case, so "female" and "FEMALE" both pick the female image.
        if(gender.equalsIgnoreCase("Female")) {
            binding.outsideImageView.setImageDrawable(getResources().getDrawable(R.mipmap.userprofile_female));
        }
        if(gender.equalsIgnoreCase("Male")) {
            binding.outsideImageView.setImageDrawable(getResources().getDrawable(R.mipmap.userprofile_male));
        }
        // An absent gender, which ProfileLoadSuccessListener turns into empty text, gets the
        // placeholder; any other value keeps the current image.
        if(gender.equalsIgnoreCase("")) {
            binding.outsideImageView.setImageDrawable(getResources().getDrawable(R.mipmap.userprofile_placeholder));
        }

    }

    @Override
    public void showRank(ArrayList<LeaderboardEntry> leaderboardList, int userRank) {

        Log.d("showRank", "updateRank: " + leaderboardList.size());
        this.ranks = leaderboardList;
        binding.userRank.setText(getString(R.string.your_rank_is) + " " + userRank);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);

        // A reload replaces the dividers of the previous one rather than adding to them.
        while (binding.leaderboardRecycler.getItemDecorationCount() > 0) binding.leaderboardRecycler.removeItemDecorationAt(0);
        // After the clearing loop exactly two dividers are attached, vertical and horizontal,
        // however many reloads have run.
        binding.leaderboardRecycler.addItemDecoration(new DividerItemDecoration(getBaseContext(), LinearLayoutManager.VERTICAL));
        binding.leaderboardRecycler.setLayoutManager(layoutManager);
        binding.leaderboardRecycler.addItemDecoration(new DividerItemDecoration(getBaseContext(), LinearLayoutManager.HORIZONTAL));
        String phnSuffix = viewModel.getDataManager().getPhoneSuffix();
        String name = viewModel.getDataManager().getCurrentUserName();
        // The adapter gets the stored user's phone suffix and name from the DataManager along with
        // the entries.
        adapter = new LeaderboardAdapter(this.ranks, getApplicationContext(),
                phnSuffix, name);
        binding.leaderboardRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one LocationClickListener uses to open MapsActivity.
        if(requestCode == 1) {
            if(resultCode == Activity.RESULT_OK){
                String latString=data.getStringExtra("latText");
                String lonString=data.getStringExtra("logText");
                // The update is skipped when both extras are missing or empty; otherwise both are
                // parsed as floats, so "19.07" becomes 19.07f, and passed to updateLocation.
                if(!TextUtils.isEmpty(latString) || !TextUtils.isEmpty(lonString)){
                    float _lat=Float.parseFloat(latString);
                    float _lon=Float.parseFloat(lonString);
                    Toast.makeText(getApplicationContext(), "Kirana store location saved on Map", Toast.LENGTH_LONG).show();
                    viewModel.updateLocation(_lat,_lon);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so viewModelFactory is ready for createViewModel.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        BottomNavigationBarBinding bottomNavigationBinding = binding.bottomNavigationBar;

        // Set before setupViews, because the loads it starts call back into showProfile and
        // showRank through the navigator.
        viewModel.setNavigator(this);

        firestore = FirebaseFirestore.getInstance();

        bottomNavigation = bottomNavigationBinding.bottomNavigationView;
        // The profile tab is selected before the listener is attached, so this first selection
        // triggers no navigation.
        bottomNavigation.setSelectedItemId(R.id.navigation_profile);

        bottomNavigation.setOnNavigationItemSelectedListener(new ProfileNavigationListener(this));

        setupViews();

        analytics = FirebaseAnalytics.getInstance(this);

        binding.logoutButton.setOnClickListener(new LogoutClickListener(this));

        binding.logoutText.setOnClickListener(new LogoutTextListener(this));

        binding.mapButton.setOnClickListener(new LocationClickListener(this));

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("RECHECKEED", "onRestart");

        // Reloads every time the activity comes back from being stopped, for example after
        // MapsActivity returns, without checking the network first.
        viewModel.loadPartnerProfile();
        viewModel.loadLeaderboard();
    }

    /**
     * Finishing removes the profile screen, so pressing back on the login screen does not return
     * here.
     */
    public void navigateToLogin() {
        startActivity(LoginActivity.newIntent(this));
        finish();
    }

}
