/*
 * Outcomes the payment view model reports to its screen.
 */
package com.norvezo.kiranaApp.ui.payments;

public interface PaymentHookView {

    void onPaymentSuccess();

    void onPaymentFailure();

}
