/*
 * Holds the subscription screen's views as public final fields, plus a SubscriptionViewModel
 * reference for subclasses. The constructor stores each view in parameter order. It also registers
 * the bottom navigation bar as a nested binding, so that this binding drives the bar's rebinding.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.ui.subscription.SubscriptionViewModel;

public abstract class SubscriptionBinding extends ViewDataBinding {

  @NonNull public final ContentLoadingProgressBar progressBar;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final ImageButton backButton;

  @NonNull public final TextView title;

  /**
   * Binding of the included bottom navigation layout, not a plain view.
   */
  @NonNull public final BottomNavigationBarBinding bottomNavigationBar;

  @NonNull public final RecyclerView quizRecycler;

  /**
   * Starts null; SubscriptionBindingImpl.setViewModel stores the model here.
   */
  protected SubscriptionViewModel mViewModel;

  protected SubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBar, FrameLayout frameLayout, ImageButton backButton,
      TextView title, BottomNavigationBarBinding bottomNavigationBar, RecyclerView quizRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.frameLayout = frameLayout;
    this.backButton = backButton;
    this.title = title;
    this.bottomNavigationBar = bottomNavigationBar;
    setContainedBinding(this.bottomNavigationBar);
    this.quizRecycler = quizRecycler;
  }
}
