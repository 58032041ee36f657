/*
 * Screen that ends with a payment outcome. When PaymentHookViewModel's onSuccess or onFailure
 * calls back here, the activity sets a result code and finishes, so the caller reads 8001 or 8002
 * in onActivityResult. Dependencies are injected before super.onCreate, and the view model, built
 * from the injected factory, gets this activity as its navigator.
 */
package com.norvezo.kiranaApp.ui.payments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.PaymentsBinding;
import com.norvezo.kiranaApp.core.base.BaseActivity;

public class PaymentHookActivity extends BaseActivity<PaymentsBinding, PaymentHookViewModel> implements PaymentHookView {

    /**
     * Result codes returned to the launching activity in place of RESULT_OK or RESULT_CANCELED.
     */
    private final int successCode = 8001;
    private final int failureCode = 8002;
    ViewModelFactory viewModelFactory;
    private PaymentHookViewModel viewModel;
    PaymentsBinding binding;

    public static Intent createIntent(Context context) {
        return new Intent(context, PaymentHookActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_hook;
    }

    @Override
    public PaymentHookViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentHookViewModel.class);
        return viewModel;
    }

    @Override
    public void onPaymentSuccess() {
        setResult(successCode);
        finish();
    }

    @Override
    public void onPaymentFailure() {
        setResult(failureCode);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting first sets viewModelFactory before the base class's onCreate can ask for the
        // view model.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();

        viewModel.setNavigator(this);

        // The title shows the class's simple name, PaymentHookActivity.
        binding.titleText.setText(PaymentHookActivity.class.getSimpleName());
    }
}
