/*
 * Runs the subscription-offers screen. On creation it wires the logout dialog to the back button
 * and title, starts a plan load through the view model when a network is present, builds the plan
 * list, and selects its own tab in the bottom bar. Loaded plans come back through showPlans, which
 * copies them into the list the adapter shares and hides the loading frame. A failed load or a
 * missing connection shows an error dialog whose close button retries. Confirming the logout
 * dialog ends in logout and a move to the login screen.
 */
package com.norvezo.kiranaApp.ui.subscription;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.SubscriptionBinding;
import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.norvezo.kiranaApp.data.model.entity.SubscriptionPlan;
import com.norvezo.kiranaApp.ui.login.LoginActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionActivity extends BaseActivity<SubscriptionBinding, SubscriptionViewModel>
        implements SubscriptionView, dagger.android.support.HasSupportFragmentInjector {

    /**
     * Set by SubscriptionActivityMembersInjector; getViewModel passes it to ViewModelProviders to
     * create the view model.
     */
    ViewModelFactory viewModelFactory;

    dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> androidInjector;

    SubscriptionBinding binding;

    FirebaseAnalytics analytics;

    private OfferBannerAdapter adapter;

    SubscriptionViewModel viewModel;

    /**
     * This same list instance is handed to the adapter, so showPlans changes it in place instead
     * of replacing it.
     */
    private List<SubscriptionPlan> plans = new ArrayList<>();

    private BottomNavigationView bottomNavigation;

    private boolean pendingInit = false;

    private void setupRecyclerView() {
        adapter = new OfferBannerAdapter(this, plans);
        LinearLayoutManager quizLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        binding.quizRecycler.setLayoutManager(quizLayoutManager);
        binding.quizRecycler.setAdapter(adapter);
    }


    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscription;
    }

    @Override
    public SubscriptionViewModel getViewModel() {
        // ViewModelProviders returns the same view model for this activity across configuration
        // changes, and uses the factory only when it first creates one.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SubscriptionViewModel.class);
        return viewModel;
    }

    /**
     * Modes 1 and 2 are signed out as mode 3 is. Unknown modes leave the user signed in and on
     * this screen, and are only logged.
     */
    public void logout() {
        int mLoggedInMode = viewModel.getDataManager().getCurrentUserLoggedInMode();
        timber.log.Timber.d("firebaseSignOut " + mLoggedInMode);
        // modes 1 and 2 fall through to the sign-out of mode 3
        switch (mLoggedInMode) {
            case 1:

            case 2:
            case 3:
                // Firebase sign-out happens before the user is marked logged out locally and the
                // login screen is opened, which also finishes this screen.
                FirebaseAuth.getInstance().signOut();
                viewModel.getDataManager().setUserAsLoggedOut();
                viewModel.setIsLoading(false);
                navigateToLogin();
                break;
            default:
                timber.log.Timber.d("Invalid LoggedInMode");
        }
    }

    /**
     * Returns false when the system reports no active network, and otherwise whether that network
     * is connected; it does not check that the plan server can be reached.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void showLogoutDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("लॉग आउट");
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialogBuilder.setMessage("क्या आप सचमुच लॉग आउट करना चाहते हैं?");
        alertDialogBuilder.setInverseBackgroundForced(true);
        alertDialogBuilder.setPositiveButton("हाँ",
                new LogoutConfirmListener(this));
        alertDialogBuilder.setNegativeButton("नहीं", new LogoutCancelListener(this));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Builds a title-less custom dialog from the connection-error layout with a transparent window
     * background. Its close button runs ErrorDialogCloseListener, which retries the load or shows
     * another dialog.
     */
    public void showErrorDialog(Activity activity, String message) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.error_connection_layout);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        ImageView btnClose = dialog.findViewById(R.id.btn_close);

        btnClose.setOnClickListener(new ErrorDialogCloseListener(this, dialog));

        dialog.show();
    }

    @Override
    public void showPlans(List<SubscriptionPlan> plans) {
        // Copies into the adapter's list instead of assigning a new one, because the adapter holds
        // this instance; clearing first keeps repeated loads from stacking.
        this.plans.clear();
        this.plans.addAll(plans);
        Log.d("qqqqqq", this.plans.toString());
        adapter.notifyDataSetChanged();
        // Hidden even for an empty result, so the loading frame goes away after any successful
        // load.
        binding.frameLayout.setVisibility(View.GONE);
        if (this.plans.isEmpty()) {
        }
    }

    /**
     * Closing the error dialog retries the load. A screen already left (e.g. by the bottom bar)
     * shows no dialog.
     */
    @Override
    public void showLoadFailure() {
        binding.frameLayout.setVisibility(View.GONE);
        if (!isFinishing()) {
            showErrorDialog(this, "First Custom Dialog");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // Registers this screen for the view model's showPlans and showLoadFailure callbacks
        // before any load starts.
        viewModel.setNavigator(this);
        analytics = FirebaseAnalytics.getInstance(this);
        binding.backButton.setOnClickListener(new LogoutButtonListener(this));
        binding.title.setOnClickListener(new LogoutSecondaryButtonListener(this));
        // Without a network no query is made, and the dialog's close button is then the only way
        // to retry.
        if (isNetworkAvailable()) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            viewModel.loadPlans();
        } else {
            binding.frameLayout.setVisibility(View.GONE);
            showErrorDialog(this, "First Custom Dialog");
        }
        // Created after loadPlans is called. Firestore runs its listeners on the main thread, so
        // showPlans cannot run before this line has set the adapter.
        setupRecyclerView();
        bottomNavigation = binding.bottomNavigationBar.bottomNavigationView;
        // Selecting this tab before the listener is attached keeps that selection from triggering
        // navigation.
        bottomNavigation.setSelectedItemId(R.id.navigation_subscription);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public dagger.android.AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    /**
     * Finishing keeps the signed-out user from coming back here with the back button.
     */
    public void navigateToLogin() {
        startActivity(LoginActivity.newIntent(this));
        finish();
    }


}
