/*
 * Screen that confirms a subscription offer for a phone number. onCreate reads the offer id, title
 * and fee from the intent, attaches itself to the presenter, and wires PhoneNumberWatcher and
 * ConfirmClickListener. The Firestore listeners in this package then call back through the
 * SubscriptionConformView methods. Those methods toggle the content frame, the phone field and the
 * confirm button, log analytics events and show dialogs. error() is the shared recovery path.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.SubscriptionConformBinding;
import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.Date;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class SubscriptionConformActivity extends BaseActivity<SubscriptionConformBinding, SubscriptionConfirmPresenter> implements SubscriptionConformView, HasSupportFragmentInjector {

    /**
     * Set by SubscriptionConformActivityInjector; it must be in place before createViewModel reads
     * it.
     */
    ViewModelFactory viewModelFactory;

    DispatchingAndroidInjector<Fragment> androidInjector;

    /**
     * binding and viewModel are package-visible so that the listener classes in this package can
     * drive the views and the presenter directly.
     */
    SubscriptionConformBinding binding;
    SubscriptionConfirmPresenter viewModel;

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Set true when the phone is verified or the offer belongs to this merchant. Set false by the
     * not-found, wrong-offer, no-offer, other-merchant and expired callbacks; error() leaves it as
     * it is.
     */
    private boolean offerActiveOrExpired = false;


    @Override
    public int getBindingVariable() {
        // generated data-binding variable id
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscription_conform;
    }

    @Override
    public SubscriptionConfirmPresenter createViewModel() {
        // The presenter is kept in viewModel as well as returned, because onCreate and the
        // listeners read that field.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SubscriptionConfirmPresenter.class);
        return viewModel;
    }

    /**
     * getActiveNetworkInfo gives null when there is no active network, which makes this return
     * false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Cancelable dialog for connectivity errors. Its close button goes through
     * CloseDialogListener, which checks the network again and may open another dialog.
     */
    public void showConnectionErrorDialog(Activity activity, String msg) {
        final Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.error_connection_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView dialogButton = (ImageView) dialog.findViewById(R.id.btn_close);

        dialogButton.setOnClickListener(new CloseDialogListener(this, dialog));
        dialog.show();
    }


    @Override
    public void onPhoneVerified(Boolean phoneFound) {
        Bundle bundle = new Bundle();
        if (phoneFound) {
            bundle.putString("SaathealthPartner", "");
            firebaseAnalytics.logEvent("user_ph_ver_s", bundle);
            binding.codeField.setEnabled(true);
            offerActiveOrExpired = true;
            binding.confirmButton.setEnabled(true);
            binding.footerText.setText(R.string.phone_found);
            binding.footerText.setTextColor(Color.parseColor("#62E850"));
            binding.footerText.setVisibility(View.VISIBLE);

        } else {
            bundle.putString("SaathealthPartner", "");
            firebaseAnalytics.logEvent("user_ph_not_ver_s", bundle);
            binding.codeField.setEnabled(true);
            offerActiveOrExpired = false;
            binding.confirmButton.setEnabled(false);
            binding.footerText.setText(R.string.phone_not_found);
            binding.footerText.setTextColor(Color.parseColor("#D85A1B"));
            binding.footerText.setVisibility(View.VISIBLE);
            binding.contentFrame.setVisibility(View.GONE);
        }
        binding.codeField.setEnabled(true);
    }

    @Override
    public void onOfferActivated(Boolean offerFound, Boolean subscriptionIdMatches) {
        Bundle bundle = new Bundle();
        if (offerFound && subscriptionIdMatches) {
            Log.d("####", "offerActivated: ");
        } else if (offerFound && !subscriptionIdMatches) {
            offerActiveOrExpired = false;
            Log.d("####", "offerActivated: User did not activated the selected offer");
            bundle.putString("SaathealthPartner", "");
            firebaseAnalytics.logEvent("wrong_s_activated", bundle);
            showMessageDialog(R.string.no_correct_activated_subscription);
            binding.contentFrame.setVisibility(View.GONE);
            binding.codeField.setEnabled(true);
            binding.confirmButton.setEnabled(false);
        } else if (!offerFound && !subscriptionIdMatches) {
            offerActiveOrExpired = false;
            Log.d("####", "offerActivated: No offer activated by user");
            bundle.putString("SaathealthPartner", "");
            firebaseAnalytics.logEvent("no_s_activated", bundle);
            showMessageDialog(R.string.no_activated_subscription);
            binding.contentFrame.setVisibility(View.GONE);
            binding.codeField.setEnabled(true);
            binding.confirmButton.setEnabled(false);
        }
    }

    /**
     * Non-cancelable dialog showing the string resource msg_id; it closes only through its close
     * button.
     */
    public void showMessageDialog(int msg_id) {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.error_offer_confirmation_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView offerErrorText = (TextView) dialog.findViewById(R.id.offer__error_alert_text);
        ImageView dialogButton = (ImageView) dialog.findViewById(R.id.btn_close);
        offerErrorText.setText(msg_id);
        dialogButton.setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onPartnerOfferActivated(Boolean activated, Boolean isOnlinePayment) {
        Bundle bundle = new Bundle();
        if (activated) {
            Log.d("&&&&", "subscriptionActivatedPartner: " + isOnlinePayment);
            if (isOnlinePayment) {
                binding.subtitleText.setText(R.string.subscription_online_payment);
            }
            binding.confirmButton.setEnabled(true);
            Log.d("####", "offerActivatedPartner: true");
            offerActiveOrExpired = true;
            showMessageDialog(R.string.activated_right_partner_s);
            binding.contentFrame.setVisibility(View.GONE);
            binding.codeField.setEnabled(true);
            bundle.putString("SaathealthPartner", "");
            firebaseAnalytics.logEvent("correct_subs_store_s", bundle);
        } else {
            offerActiveOrExpired = false;
            showMessageDialog(R.string.activated_other_partner_s);
            binding.contentFrame.setVisibility(View.GONE);
            binding.codeField.setEnabled(true);
            binding.confirmButton.setEnabled(false);
            Log.d("####", "offerActivatedPartner: false");
            bundle.putString("SaathealthPartner", "");
            firebaseAnalytics.logEvent("wrong_subs_store_s", bundle);
        }
    }

    @Override
    public void error() {
        binding.contentFrame.setVisibility(View.GONE);
        binding.confirmButton.setEnabled(true);
        Toast.makeText(this, "Error Retry", Toast.LENGTH_SHORT).show();
    }

    @Override
    public Date getCurrentDate() {
        return Calendar.getInstance().getTime();
    }


    @Override
    public void onPhoneEntered() {
        Bundle bundle = new Bundle();
        bundle.putString("SaathealthPartner", "");
        firebaseAnalytics.logEvent("user_ph_enter_s", bundle);
    }

    /**
     * Used by DismissAndGoBackListener after the confirmation dialog closes.
     */
    public void navigateBack() {
        onBackPressed();
    }

    @Override
    public void onSubscriptionExpired() {
        offerActiveOrExpired = false;
        Bundle bundle = new Bundle();
        bundle.putString("SaathealthPartner", "");
        firebaseAnalytics.logEvent("k_subs_expired", bundle);
        showMessageDialog(R.string.subscription_expired);
        binding.contentFrame.setVisibility(View.GONE);
        binding.codeField.setEnabled(true);
        binding.confirmButton.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        binding = getBinding();
        // viewModel must already be set by createViewModel at this point, and attaching must
        // happen before any lookup, since the listeners reach the screen through getView().
        viewModel.attachView(this);

        binding.confirmButton.setEnabled(false);

        Intent intent = getIntent();

        // The id extra is compared with of.oId in OfferLookupListener; if the extra is absent,
        // offerId is null and that comparison fails.
        final String offerId = intent.getStringExtra("id");
        final String title = intent.getStringExtra("title");
        final String thumb = intent.getStringExtra("thumb");
        // A missing plan_fee extra falls back to 50. The fee is shown in messageText and later
        // sent with the confirmation.
        final long planFee = intent.getLongExtra("plan_fee", 50);
        final String description = intent.getStringExtra("description");
        binding.titleText.setText(title);

        Bundle bundle = new Bundle();
        bundle.putString("SaathealthPartner", "");
        firebaseAnalytics.logEvent("k_subs_click", bundle);

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnectedOrConnecting();
        }

        try {
            binding.messageText.setText(String.valueOf(planFee));
        } catch (Exception e) {
            Log.d("Error", e.toString());
        }

        // The watcher and the click listener capture the same offerId, so the lookup and the
        // confirmation refer to the same offer.
        binding.codeField.addTextChangedListener(new PhoneNumberWatcher(this, offerId));

        binding.confirmButton.setOnClickListener(new ConfirmClickListener(this, planFee, offerId));

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    /**
     * Reached from PlanUserSuccessListener after the plan write. The dialog cannot be cancelled;
     * its close button dismisses it and leaves the screen.
     */
    @Override
    public void showOrderConfirmation() {

        Bundle bundle = new Bundle();
        bundle.putString("SaathealthPartner", "");
        firebaseAnalytics.logEvent("k_subs_confrmed", bundle);
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.order_confirmation_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView offerErrorText = (TextView) dialog.findViewById(R.id.offer__error_alert_text);
        ImageView dialogButton = (ImageView) dialog.findViewById(R.id.btn_close);
        offerErrorText.setText(R.string.subs_confirmed);
        dialogButton.setOnClickListener(new DismissAndGoBackListener(this, dialog));
        dialog.show();
    }


}
