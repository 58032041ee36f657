/*
 * Holds the subscription confirmation screen's views as public final fields, plus a
 * SubscriptionConfirmPresenter reference kept in the field named mViewModel. The constructor takes
 * the views in a fixed order and only stores them. None of them is a nested binding, so nothing is
 * registered with the base class. Subclasses own all binding logic and must pass arguments in
 * exactly this order, because several share a type.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.ui.subscription_conform.SubscriptionConfirmPresenter;

public abstract class SubscriptionConformBinding extends ViewDataBinding {

  @NonNull public final ImageView backButton;

  @NonNull public final ContentLoadingProgressBar progressBar;

  @NonNull public final Button confirmButton;

  @NonNull public final EditText codeField;

  @NonNull public final TextView titleText;

  @NonNull public final FrameLayout contentFrame;

  @NonNull public final TextView messageText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView footerText;

  /**
   * Holds a SubscriptionConfirmPresenter and starts null until a subclass stores one.
   */
  protected SubscriptionConfirmPresenter mViewModel;

  protected SubscriptionConformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ContentLoadingProgressBar progressBar, Button confirmButton,
      EditText codeField, TextView titleText, FrameLayout contentFrame, TextView messageText,
      TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.confirmButton = confirmButton;
    this.codeField = codeField;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
