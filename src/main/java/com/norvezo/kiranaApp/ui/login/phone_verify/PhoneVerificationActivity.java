/*
 * Runs phone-number login: the user types a number, an OTP SMS is sent through the msg91 SendOTP
 * library, and the code is verified either from the typed field or from an SMS read by an
 * OtpBroadcastReceiver. The view model calls onPrimaryAction and submitOtp, and the library calls
 * onInitiated, onVerified and the failure callbacks. After verification, a Firebase callable
 * creates a token; TokenResponseParser converts it and CreateTokenCompleteListener sets it as this
 * activity's result before finishing. sendOtp must run before resendOtp, submitOtp or
 * onOtpReceived, because it creates otpClient.
 */
package com.norvezo.kiranaApp.ui.login.phone_verify;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.PhoneVerifyBinding;
import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.norvezo.kiranaApp.utils.OtpBroadcastReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.HashMap;
import java.util.Map;

import dagger.android.AndroidInjection;

public class PhoneVerificationActivity
    extends BaseActivity<PhoneVerifyBinding, PhoneVerificationViewModel>
    implements PhoneVerificationView, OtpBroadcastReceiver.OtpListener, com.msg91.sendotpandroid.library.VerificationListener {

    /**
     * CreateTokenCompleteListener sets one of these as the activity result, so the caller tells
     * success from failure by these values.
     */
    final int successResultCode = 9004;
    final int failureResultCode = 9005;
    PhoneVerifyBinding binding;
    ViewModelFactory viewModelFactory;
    /**
     * Set only in onPrimaryAction from the digits typed in the mobile field; sendOtp and
     * createToken both read it.
     */
    private Long phoneNumber;
    private com.msg91.sendotpandroid.library.Verification otpClient;
    private PhoneVerificationViewModel viewModel;
    /**
     * Non-null only while registered. sendOtp registers a new receiver, while onOtpReceived and
     * onDestroy unregister it; onOtpReceived also nulls it so onDestroy skips it.
     */
    private OtpBroadcastReceiver otpReceiver;
    private FirebaseAuth firebaseAuth;
    /**
     * Rebuilt in every onStart but started only from onInitiated, so the countdown begins once the
     * OTP request has gone out.
     */
    CountDownTimer resendTimer;

    /**
     * Calls the createToken callable with the number as a digit string, for example {"phone":
     * "9876543210"}, with no country prefix.
     */
    private Task<String> createToken() {
        String mobileNumber = String.valueOf(phoneNumber);
        FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();
        Map<String, Object> data = new HashMap<>();
        data.put("phone", mobileNumber);
        return mFunctions.getHttpsCallable("createToken")
            .call(data)
            .continueWith(new TokenResponseParser(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must precede any getViewModel call, since getViewModel reads viewModelFactory.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        firebaseAuth = FirebaseAuth.getInstance();
        binding.mobileField.addTextChangedListener(new PhoneNumberWatcher(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (otpReceiver != null)
            unregisterReceiver(otpReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the loading flag on every resume, so a loading state set by submitOtp does not
        // outlast a pause.
        viewModel.setIsLoading(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets a 30000 ms countdown with 1000 ms ticks, which gives about 30 button-label updates
        // from ResendTimer.
        resendTimer = new ResendTimer(this,
            30000, 1000);
    }

    // data-binding variable id of the view model
    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_verfication;
    }

    @Override
    public PhoneVerificationViewModel getViewModel() {
        // ViewModelProviders returns the same activity-scoped instance on each call, so the call
        // in onVerified gets this view model again rather than a new one.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PhoneVerificationViewModel.class);
        return viewModel;
    }

    public void sendOtp() {
        com.msg91.sendotpandroid.library.SendOTPConfigBuilder otpConfigBuilder = com.msg91.sendotpandroid.library.SendOtpVerification.config("+91" + phoneNumber);
        otpConfigBuilder.context(this);
        otpConfigBuilder.unicode(false);
        otpConfigBuilder.autoVerification(true);
        // The library takes expiry and OTP length as strings, and the length of 6 matches the
        // check in submitOtp.
        otpConfigBuilder.expiry("10");
        otpConfigBuilder.senderId("STHLTH");
        otpConfigBuilder.otplength("6");
        // The message starts with <#> and ends with the app hash key string, the format the SMS
        // Retriever API uses to deliver an SMS to this app.
        otpConfigBuilder.message("<#> " + getString(R.string.otp_sms_template) + getString(R.string.app_hash_key));
        otpClient = com.msg91.sendotpandroid.library.SendOtpVerification.createSmsVerification(otpConfigBuilder.build(), this);
        // A repeated send replaces the old receiver, unregistering it first so at most one is
        // registered.
        if (otpReceiver != null)
            unregisterReceiver(otpReceiver);
        otpReceiver = new OtpBroadcastReceiver();
        otpReceiver.setListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        registerReceiver(otpReceiver, filter);
        // The retriever starts listening before initiate sends the SMS, so an early message is not
        // missed; whether it starts is only logged.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new SmsRetrieverStartSuccessListener(this));
        task.addOnFailureListener(new SmsRetrieverStartFailureListener(this));
        otpClient.initiate();
        Toast.makeText(this, "Sent 6-digit OTP to " + phoneNumber + "!", Toast.LENGTH_SHORT).show();
    }

    public void resendOtp() {
        // Resends by text over the client that sendOtp built. onPrimaryAction reaches this only
        // after ResendTimer has changed the button label.
        otpClient.resend("text");
    }

    @Override
    public void onInitiationFailed(Exception e) {
    }

    @Override
    public void onError(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVerificationFailed(Exception e) {
        Toast.makeText(this, "OTP Verification Failed :(", Toast.LENGTH_SHORT).show();
        viewModel.setIsLoading(false);
    }

    @Override
    public void onOtpReceived(String otp) {
        timber.log.Timber.d(otp);
        Toast.makeText(this, otp, Toast.LENGTH_SHORT).show();
        // Hands the auto-read code to the library, which answers through onVerified or
        // onVerificationFailed.
        otpClient.verify(otp);
        // After one code the receiver is dropped, so later SMS broadcasts are ignored until
        // sendOtp registers a new receiver.
        if (otpReceiver != null)
            unregisterReceiver(otpReceiver);
        otpReceiver = null;
    }

    @Override
    public void onVerified(String s) {
        PhoneVerificationViewModel viewModel = getViewModel();
        viewModel.setIsLoading(false);
        Toast.makeText(this, "Verification Successful!", Toast.LENGTH_SHORT).show();
        // The token is requested only after verification; CreateTokenCompleteListener then sets
        // the result and finishes.
        createToken().addOnCompleteListener(new CreateTokenCompleteListener(this));
    }

    @Override
    public void submitOtp() {
        String otpString = binding.otpField.getText().toString();
        // Keeps only digits, so "12 34-56" becomes "123456" and passes. An empty entry becomes
        // "0", which has length 1 and is rejected.
        otpString = otpString.replaceAll("[^0-9]", "");
        if (otpString.isEmpty()) otpString = "0";
        String errorMessage;
        if (otpString.length() == 6) {
            errorMessage = "Verification in Progress...";
            viewModel.setIsLoading(true);
            otpClient.verify(otpString);
        } else {
            errorMessage = "Please enter a valid 6-digit OTP";
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitiated(String response) {
        timber.log.Timber.d(response);
        binding.otpField.requestFocus();
        // The countdown starts only when the library reports that the OTP request went out, and
        // the button stays disabled until ResendTimer finishes.
        resendTimer.start();
    }

    @Override
    public void onTimeout() {
        Toast.makeText(this, "Timed Out Auto-Read", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPrimaryAction() {
        // The button label decides the action: while it reads the send-OTP text, a new OTP is
        // requested; once ResendTimer has relabelled it, the existing OTP is resent.
        if (binding.verifyButton.getText().toString().equals(getString(R.string.sendOtp))) {
            String phoneString = binding.mobileField.getText().toString();
            phoneString = phoneString.replaceAll("[^0-9]", "");
            // Non-digits are stripped and an empty entry becomes 0, so "98765 43210" parses to
            // 9876543210.
            if (phoneString.isEmpty()) phoneString = "0";
            phoneNumber = Long.parseLong(phoneString);
            // Only values above this bound are sent; for example, 9876543210 passes, while
            // 5123456789 and 0 get the toast.
            if (phoneNumber > 5999999999L) {
                sendOtp();
            } else {
                Toast.makeText(this, "Enter a valid 10-digit mobile number", Toast.LENGTH_SHORT).show();
            }
        } else {
            resendOtp();
        }
    }

    /**
     * Intent for opening this screen. The launcher reads successResultCode or failureResultCode
     * together with the token extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PhoneVerificationActivity.class);
    }
}
