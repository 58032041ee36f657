/*
 * Holds the views of the phone verification screen as public final fields, plus the view model
 * reference that bindings read. A subclass supplies each view from an already inflated layout, and
 * the constructor only stores them. All rebinding logic sits in the concrete subclass.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationViewModel;

public abstract class PhoneVerifyBinding extends ViewDataBinding {

  @NonNull public final ContentLoadingProgressBar progressBar;

  @NonNull public final Button verifyButton;

  @NonNull public final Button resendButton;

  @NonNull public final EditText mobileField;

  @NonNull public final EditText otpField;

  /**
   * Binding of the included toolbar layout, not a plain view; its own bindings run inside this
   * binding's pass.
   */
  @NonNull public final ToolbarBinding toolbar;

  /**
   * Starts null; subclasses read it both when binding views and when handling clicks.
   */
  protected PhoneVerificationViewModel mViewModel;

  protected PhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBar, Button verifyButton, Button resendButton,
      EditText mobileField, EditText otpField, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.verifyButton = verifyButton;
    this.resendButton = resendButton;
    this.mobileField = mobileField;
    this.otpField = otpField;
    this.toolbar = toolbar;
    // Registers the toolbar binding as nested in this one, so that this binding drives the
    // toolbar's rebinding.
    setContainedBinding(this.toolbar);
  }
}
