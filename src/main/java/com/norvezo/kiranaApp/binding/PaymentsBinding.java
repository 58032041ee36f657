/*
 * Abstract binding for the payments screen, exposing its back button, title text and title bar as
 * final fields set once in the constructor, and holding the PaymentHookViewModel that a subclass's
 * click handlers call.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.ui.payments.PaymentHookViewModel;

public abstract class PaymentsBinding extends ViewDataBinding {

  public final ImageButton backButton;

  public final TextView titleText;

  public final LinearLayout titleBar;

  protected PaymentHookViewModel paymentsViewModel;

  protected PaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView titleText, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.titleBar = titleBar;
  }
}
