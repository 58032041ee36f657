/*
 * Screen where a merchant confirms a customer's offer. Typing a ten-digit phone number starts a
 * chain of Firestore lookups in the view model. Each result comes back through a callback here:
 * whether the customer was found, which offer is pending, whether it has expired, and whether it
 * belongs to this merchant. The package-visible binding and phoneVerified flag let the watchers
 * and listeners read and change screen state. Once the checks pass and an amount is entered,
 * confirm writes the confirmation and a dialog closes the screen.
 */
package com.norvezo.kiranaApp.ui.offer_conform;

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

import androidx.lifecycle.ViewModelProviders;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.OfferConformBinding;
import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class OfferConformActivity
    extends BaseActivity<OfferConformBinding, OfferConformViewModel>
    implements OfferConformView, dagger.android.support.HasSupportFragmentInjector {

  OfferConformViewModel viewModel;
  @Inject ViewModelFactory viewModelFactory;
  @Inject dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> injector;
  /**
   * Taken from the base class in onCreate; every watcher and listener updates views through it.
   */
  OfferConformBinding binding;
  /**
   * True while the customer counts as verified. AmountTextWatcher and error() read it to decide
   * whether confirm may be enabled, and every failed check resets it.
   */
  boolean phoneVerified = false;
  /**
   * Assigned at the end of onCreate; every callback that logs an event relies on it.
   */
  FirebaseAnalytics analytics;
  private String offerId;

  @Override
  public int getBindingVariable() {
    return 7;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_offer_conform;
  }

  @Override
  public OfferConformViewModel createViewModel() {
    // Uses the injected viewModelFactory, so it only works after AndroidInjection.inject has run.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(OfferConformViewModel.class);
    return viewModel;
  }

  /**
   * Returns false both when there is no active network and when one exists but is not connected.
   */
  public boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  /**
   * Shows an error dialog whose text is the string resource foundMsg. It cannot be cancelled, so
   * its close button is the only way out.
   */
  public void showErrorDialog(Activity activity, int foundMsg) {
    Dialog dialog = new Dialog(activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.error_offer_confirmation_layout);
    dialog
        .getWindow()
        .setBackgroundDrawableResource(android.R.color.transparent); // set background transparent
    TextView alertText = dialog.findViewById(R.id.offer__error_alert_text);
    ImageView closeDialogButton = dialog.findViewById(R.id.btn_close);
    alertText.setText(foundMsg);
    closeDialogButton.setOnClickListener(new DialogDismissListener(this, dialog));
    dialog.show();
  }

  /**
   * Shows the no-connection dialog, which is cancellable. Its close button checks the network
   * again and re-opens the dialog while still offline.
   */
  public void showNoInternetDialog(Activity activity, String title) {
    Dialog dialog = new Dialog(activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(true);
    dialog.setContentView(R.layout.error_connection_layout);
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    Bundle params = new Bundle();
    params.putString("SaathealthPartner", "");
    analytics.logEvent("k_no_internet", params);
    ImageView closeDialogButton = dialog.findViewById(R.id.btn_close);
    closeDialogButton.setOnClickListener(new RetryDialogClickListener(this, dialog));
    dialog.show();
  }

  /**
   * Result of the customer lookup. A found customer sets phoneVerified and the message, but the
   * loading overlay stays because the pending-offer check is still running. A customer who is not
   * found hides the overlay. In both cases the phone field, locked during the lookup, is unlocked.
   */
  @Override
  public void onPhoneVerified(Boolean userFound) {
    Bundle params = new Bundle();
    if (userFound) {
      params.putString("SaathealthPartner", "");
      analytics.logEvent("user_ph_ver_o", params);
      phoneVerified = true;
      binding.verifyPhoneText.setText(R.string.phone_found);
      binding.verifyPhoneText.setTextColor(Color.parseColor("#62E850"));
      binding.verifyPhoneText.setVisibility(View.VISIBLE);
    } else {
      params.putString("SaathealthPartner", "");
      analytics.logEvent("user_ph_not_ver_o", params);
      phoneVerified = false;
      binding.verifyPhoneText.setText(R.string.phone_not_found);
      binding.verifyPhoneText.setTextColor(Color.parseColor("#D85A1B"));
      binding.verifyPhoneText.setVisibility(View.VISIBLE);
      binding.loadingLayout.setVisibility(View.GONE);
    }
    binding.editText.setEnabled(true);
  }

  /**
   * Result of the pending-offer check. Both true means the pending offer is this one, and the
   * overlay stays while expiry and merchant are checked. The other two cases clear phoneVerified,
   * show their error and unlock the phone field. The shown callers never pass false with true.
   */
  @Override
  public void onOfferActivated(Boolean someOfferActivated, Boolean correctOfferActivated) {
    Bundle params = new Bundle();
    if (someOfferActivated && correctOfferActivated) {
      Log.d("####", "offerActivated: ");
    } else if (someOfferActivated && !correctOfferActivated) {
      phoneVerified = false;
      Log.d("####", "offerActivated: User did not activated the selected offer");
      params.putString("SaathealthPartner", "");
      analytics.logEvent("wrong_o_activated", params);
      showErrorDialog(this, R.string.no_correct_activated_offer);
      binding.loadingLayout.setVisibility(View.GONE);
      binding.editText.setEnabled(true);
      binding.confirmButton.setEnabled(false);
    } else if (!someOfferActivated && !correctOfferActivated) {
      phoneVerified = false;
      Log.d("####", "offerActivated: No offer activated by user");
      params.putString("SaathealthPartner", "");
      analytics.logEvent("no_o_activated", params);
      showErrorDialog(this, R.string.no_activated_offer);
      binding.loadingLayout.setVisibility(View.GONE);
      binding.editText.setEnabled(true);
      binding.confirmButton.setEnabled(false);
    }
  }

  /**
   * Called when no unexpired offer matches. It ends the flow the same way as the other failed
   * checks, with confirm disabled.
   */
  @Override
  public void onOfferExpired() {
    phoneVerified = false;
    Bundle params = new Bundle();
    params.putString("SaathealthPartner", "");
    analytics.logEvent("offer_expired", params);
    showErrorDialog(this, R.string.offer_expired);
    binding.loadingLayout.setVisibility(View.GONE);
    binding.editText.setEnabled(true);
    binding.confirmButton.setEnabled(false);
  }

  /**
   * Last check before confirming. For this merchant's offer it enables confirm. For online payment
   * it also fixes the amount field to offerAmount and disables it; that setText fires
   * AmountTextWatcher, which keeps confirm enabled because phoneVerified is already true. Example:
   * online payment with 499 puts "499" in the field.
   */
  @Override
  public void onPartnerChecked(
      Boolean activatedAtPartner, Boolean isOnlinePayment, long offerAmount) {
    Bundle params = new Bundle();
    if (activatedAtPartner) {
      binding.confirmButton.setEnabled(true);
      Log.d("####", "offerActivatedPartner: true");
      phoneVerified = true;
      binding.loadingLayout.setVisibility(View.GONE);
      binding.editText.setEnabled(true);
      Toast.makeText(this, getString(R.string.activated_right_partner), Toast.LENGTH_SHORT).show();
      params.putString("SaathealthPartner", "");
      analytics.logEvent("correct_of_store_o", params);
      Log.d("&&&", "offerActivatedPartner: " + isOnlinePayment);
      if (isOnlinePayment) {
        binding.captionText.setText(R.string.subscription_online_payment);
        binding.priceEditText.setText(String.valueOf(offerAmount));
        binding.priceEditText.setEnabled(false);
      }
    } else {
      phoneVerified = false;
      showErrorDialog(this, R.string.activated_other_partner);
      binding.loadingLayout.setVisibility(View.GONE);
      binding.editText.setEnabled(true);
      binding.confirmButton.setEnabled(false);
      Log.d("####", "offerActivatedPartner: false");
      params.putString("SaathealthPartner", "");
      analytics.logEvent("wrong_offer_store_o", params);
    }
  }

  /**
   * Logs the confirmation with the offer id and shows a dialog that cannot be cancelled. Its close
   * button ends the screen.
   */
  @Override
  public void onOfferConfirmed() {
    Bundle params = new Bundle();
    params.putString("offer_id", offerId);
    analytics.logEvent("k_offer_confirmed", params);
    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.order_confirmation_layout);
    dialog
        .getWindow()
        .setBackgroundDrawableResource(android.R.color.transparent); // set background transparent
    TextView alertText = dialog.findViewById(R.id.offer__error_alert_text);
    ImageView closeDialogButton = dialog.findViewById(R.id.btn_close);
    alertText.setText(R.string.offer_confirmed);
    closeDialogButton.setOnClickListener(new OfferConfirmedClickListener(this, dialog));
    dialog.show();
  }

  @Override
  public void error() {
    binding.loadingLayout.setVisibility(View.GONE);
    binding.editText.setEnabled(true);
    // Confirm is enabled again only for a verified customer, so a failed confirmation can be
    // retried.
    binding.confirmButton.setEnabled(phoneVerified);
    Toast.makeText(this, "Error Retry", Toast.LENGTH_SHORT).show();
  }

  /**
   * Device clock time, used for the confirmation timestamps and the expiry comparison.
   */
  @Override
  public Date getCurrentDate() {
    return Calendar.getInstance().getTime();
  }

  /**
   * Called by the view model at the start of every customer lookup, only to log the event.
   */
  @Override
  public void onPhoneEntered() {
    Bundle params = new Bundle();
    params.putString("SaathealthPartner", "");
    analytics.logEvent("user_ph_enter_o", params);
  }

  /**
   * The view model and the dialogs leave the screen through this, using the normal back handling.
   */
  @Override
  public void onCloseRequested() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate so that the injected fields are set before
    // createViewModel needs them.
    dagger.android.AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    binding = getViewDataBinding();
    // Attaches this screen as the view that the Firestore callbacks report to through getView().
    viewModel.setView(this);
    binding.verifyPhoneText.setVisibility(View.GONE);
    // Confirm starts disabled. A verified customer with an amount, or a passed merchant check,
    // enables it.
    binding.confirmButton.setEnabled(false);
    Intent intent = getIntent();
    String offer_id = intent.getStringExtra("id");
    this.offerId = offer_id;
    String title = intent.getStringExtra("title");
    String thumb = intent.getStringExtra("thumb");
    String description = intent.getStringExtra("description");

    binding.offerDetailsText.setText(title);
    // The phone watcher carries the offer id so the lookup chain can compare the pending offer
    // against it.
    binding.editText.addTextChangedListener(new PhoneTextWatcher(this, offer_id));
    binding.priceEditText.addTextChangedListener(new AmountTextWatcher(this));
    binding.confirmButton.setOnClickListener(new ConfirmClickListener(this, offer_id));
    analytics = FirebaseAnalytics.getInstance(getApplicationContext());
    Bundle params = new Bundle();
    params.putString("offer_id", offer_id);
    analytics.logEvent("k_offer_clicked", params);
  }

  @Override
  public dagger.android.AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
    return injector;
  }
}
