/*
 * Holds the splash screen's root RelativeLayout and a SplashViewModel reference for a subclass to
 * fill; the constructor only stores the view.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.ui.splash.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {

  @NonNull public final RelativeLayout rootLayout;

  /**
   * Starts null; set through SplashBindingImpl.setViewModel.
   */
  protected SplashViewModel mViewModel;

  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
