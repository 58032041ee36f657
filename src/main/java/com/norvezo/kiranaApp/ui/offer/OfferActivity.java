/*
 * Shows the offers screen: a vertical banner list of offers, a bottom navigation bar, logout
 * controls and several popups. When online, onCreate asks the presenter to load offers and the
 * update config. The presenter answers through showOffers or showLoadError, which hide the loading
 * layout, and showAppVersion, which may open a force-update dialog. String flags in default
 * SharedPreferences (welcome_pop, contact_pop, RATE_US) decide which popups appear, and timed
 * popup steps run on one Handler cleared in onDestroy. Logout goes from showLogoutDialog through
 * LogoutDialogListener to signOut and on to the login screen.
 */
package com.norvezo.kiranaApp.ui.offer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.OfferListBinding;
import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.norvezo.kiranaApp.data.model.db.Offer;
import com.norvezo.kiranaApp.data.model.entity.Subscription;
import com.norvezo.kiranaApp.ui.login.LoginActivity;
import com.norvezo.kiranaApp.ui.subscription_conform.adapter.TopicAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OfferActivity extends BaseActivity<OfferListBinding, OfferPresenter> implements OfferView, HasSupportFragmentInjector {

    @Inject
    ViewModelFactory viewModelFactory;
    private OfferListBinding binding;

    /**
     * Assigned only in getViewModel; onCreate uses it right after super.onCreate, so it must be
     * set by then.
     */
    OfferPresenter viewModel;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    private BottomNavigationView bottomNavigationView;
    /**
     * The same list object is handed to OfferBannerAdapter, so it is updated in place rather than
     * replaced.
     */
    private List<Offer> offerList = new ArrayList<>();
    private OfferBannerAdapter offerAdapter;
    private List<Subscription> subscriptionList = new ArrayList<>();
    private TopicAdapter subscriptionAdapter;
    private boolean isDialogShown = false;
    /**
     * Delay before the contact popup opens, and the welcome popup's auto-dismiss time.
     */
    private static int shortDelayMillis = 3000;
    /**
     * Time after which the contact popup closes itself.
     */
    private static int longDelayMillis = 7000;
    /**
     * Runs the popups' delayed steps; what is still pending when the screen is destroyed is dropped.
     */
    private final Handler handler = new Handler();

    /**
     * Package-level so the click listeners can log events; set in onCreate before the logout
     * listeners are attached.
     */
    FirebaseAnalytics firebaseAnalytics;

    public static Intent createIntent(Context context) {
        return new Intent(context, OfferActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offer;
    }

    @Override
    public OfferPresenter getViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OfferPresenter.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();

        // Registers this activity as the presenter's navigator before any load starts, so results
        // can reach showOffers, showLoadError and showAppVersion.
        viewModel.setNavigator(this);
        // The loading layout stays visible until showOffers or showLoadError hides it; offline it
        // is hidden at once and the error dialog shown instead.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        if (isNetworkConnected()) {
            viewModel.loadOffers();
            viewModel.fetchUpdateConfig();
        } else {
            binding.loadingLayout.setVisibility(View.GONE);
            showErrorDialog(this,"First Custom Dialog");

        }

        setupUi();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        binding.logoutButton.setOnClickListener(new LogoutButtonClickListener(this));
        binding.logoutText.setOnClickListener(new LogoutTextClickListener(this));
    }

    private void setupUi() {
        bottomNavigationView = binding.bottomNavigationBar.bottomNavigationView;
        bottomNavigationView.setSelectedItemId(R.id.navigation_offers);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationListener(this));
        offerAdapter = new OfferBannerAdapter(offerList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        binding.offerList.setLayoutManager(mLayoutManager);
        binding.offerList.setAdapter(offerAdapter);
        subscriptionAdapter = new TopicAdapter(subscriptionList, getApplicationContext(), "insta");
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // welcome_pop defaults to 1, so the welcome popup shows on the first run; the method then
        // stores 0, so later runs skip it.
        String sharedPreferencesSaved = sharedPreferences.getString("welcome_pop", "1");
        Log.d("sharedPreferencesSaved:", "WELCOMEEEE:" + sharedPreferencesSaved);
        if (sharedPreferencesSaved.equalsIgnoreCase("1")) {
            showWelcomePopup(this, "First Custom Dialog");
        }
        // contact_pop defaults to 2, so the contact popup is only scheduled if something else has
        // stored 1; it then opens after shortDelayMillis (3000 ms).
        String contact_pop = sharedPreferences.getString("contact_pop", "2");
        if (contact_pop.equalsIgnoreCase("1")) {
            handler.postDelayed(new ContactPopupRunnable(this, sharedPreferences), OfferActivity.shortDelayMillis);
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("welcome_pop", "0");
        // commit writes synchronously, so the flag is saved before setup continues.
        editor.commit();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Reselects the offers tab whenever fragments resume, so returning to this screen
        // highlights it again.
        binding.bottomNavigationBar.bottomNavigationView.setSelectedItemId(R.id.navigation_offers );
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // The default never matches, so the rate-us dialog only appears after RATE_US has been
        // stored as rateus in any letter case; RateUsClickListener writes rateusnot to stop it.
        String sharedPreferencesSaved = sharedPreferences.getString("RATE_US", "YourName");
        Log.d("sharedPreferencesSaved:", sharedPreferencesSaved + "");
        if (sharedPreferencesSaved.equalsIgnoreCase("rateus")) {
            showRateUsDialog(this, "First Custom Dialog");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null token matches every pending callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public void navigateToLogin() {
        Intent intent = LoginActivity.newIntent(OfferActivity.this);
        startActivity(intent);
        finish();
    }

    public void signOut() {

        // Modes 1 and 2 fall through to mode 3, which signs out and moves to login.
        int signInProvider = viewModel.getDataManager().getCurrentUserLoggedInMode();
        timber.log.Timber.d("firebaseSignOut " + signInProvider);

        // Any other mode is only logged; the user stays signed in and on this screen.
        switch (signInProvider) {
            case 1:
            case 2:
            case 3: {//logout the firebase
                FirebaseAuth.getInstance().signOut();
                viewModel.getDataManager().setUserAsLoggedOut();
                viewModel.setLoading(false);
                navigateToLogin();
                break;
            }
            default:
                timber.log.Timber.d("Invalid LoggedInMode");
        }
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network counts as offline, as does one that exists but is not connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    /**
     * Asks for logout confirmation in a cancellable dialog; the positive button signs out through
     * LogoutDialogListener and the negative one only dismisses.
     */
    public void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("\u0932\u0949\u0917 \u0906\u0909\u091f");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("\u0915\u094d\u092f\u093e \u0906\u092a \u0938\u091a\u092e\u0941\u091a \u0932\u0949\u0917 \u0906\u0909\u091f \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?");
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("\u0939\u093e\u0901", new LogoutDialogListener(this));
        builder.setNegativeButton("\u0928\u0939\u0940\u0902", new DismissDialogListener(this));

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows the update dialog, whose now button is handled by ForceUpdateClickListener;
     * setCancelable(true) lets a back press close it too.
     */
    public void showForceUpdateDialog(Activity activity, String title) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.force_update);
        // The transparent window background lets the layout's own shape show as the dialog's edge.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button nowBtn = (Button) dialog.findViewById(R.id.now_btn);
        nowBtn.setOnClickListener(new ForceUpdateClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void showOffers(List<Offer> offers) {
        // Clearing and refilling the list the adapter already holds, then notifying it, refreshes
        // the banners without a new adapter.
        offerList.clear();
        offerList.addAll(offers);
        offerAdapter.notifyDataSetChanged();
        binding.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoadError() {
        binding.loadingLayout.setVisibility(View.GONE);
        // A load failure shows the same retry dialog as starting offline.
        showErrorDialog(this,"First Custom Dialog");
    }

    /**
     * Rate-us dialog with a now button that rates the app (RateUsClickListener) and a later button
     * handled by RateUsLaterClickListener.
     */
    public void showRateUsDialog(Activity activity, String title) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rate_us);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button nowBtn = (Button) dialog.findViewById(R.id.now_btn);
        nowBtn.setOnClickListener(new RateUsClickListener(this, dialog));
        ImageButton laterBtn = (ImageButton) dialog.findViewById(R.id.later_btn);
        laterBtn.setOnClickListener(new RateUsLaterClickListener(this, dialog));
        dialog.show();
    }

    public void showContactPopup(Activity activity, String title) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.contact_popup);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView btn_close = (ImageView) dialog.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new CloseDialogClickListener(this, dialog));
        dialog.show();
        // The contact popup closes itself after longDelayMillis (7000 ms) unless its close button
        // is used first; the pending close is dropped in onDestroy.
        handler.postDelayed(new CloseDialogRunnable(this, dialog), longDelayMillis);

    }

    public void showErrorDialog(Activity activity, String title) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.error_connection_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView btn_close = (ImageView) dialog.findViewById(R.id.btn_close);
        // The close image here is wired to RetryClickListener rather than a plain dismiss.
        btn_close.setOnClickListener(new RetryClickListener(this, dialog));
        dialog.show();

    }

    @Override
    public void showAppVersion(String appVersion) {
        // Compares versions as floats: installed 1.2 against remote 1.3 gives 1.2 < 1.3 and shows
        // the force-update dialog, while an equal or higher installed version shows nothing. A
        // name that is not a plain number, or a missing package, is printed and ignored.
        try {
            float versionName = Float.parseFloat(getBaseContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            float appVersionFloat = Float.parseFloat(appVersion);
            Log.d("VERSION_NAME_APP", "is " + (versionName));
            if ((versionName) < (appVersionFloat)) {
                showForceUpdateDialog(this, "First Custom Dialog");
                Log.d("VERSION_NAME_APPP", "is " + (versionName));
            }
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void showWelcomePopup(Activity activity, String title) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.welcome_popup_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView btn_close = (ImageView) dialog.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.show();
        // The welcome popup dismisses itself after shortDelayMillis (3000 ms) unless closed
        // earlier.
        handler.postDelayed(new DismissDialogRunnable(this, dialog), shortDelayMillis);

    }

    /**
     * Shows the fragment already added under the given tag, with slide animations and without a
     * back-stack entry; an unknown tag does nothing.
     */
    public void navigateToFragment(String fragmentName) {
        FragmentManager supportfragmentManager = getSupportFragmentManager();
        Fragment kiranaFragment = supportfragmentManager.findFragmentByTag(fragmentName);
        if (null != kiranaFragment) {
            FragmentTransaction fragmentTransaction = supportfragmentManager
                    .beginTransaction();
            fragmentTransaction.disallowAddToBackStack();
            fragmentTransaction.setCustomAnimations(R.anim.slide_left, R.anim.slide_right);
            fragmentTransaction.show(kiranaFragment);
            fragmentTransaction.commit();
        }
    }
}
