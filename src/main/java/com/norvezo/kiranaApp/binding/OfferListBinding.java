/*
 * Abstract binding for the offer list screen: final fields for the loading views, the logout
 * controls, the offer RecyclerView and the embedded bottom navigation bar binding, plus the
 * OfferPresenter slot that a subclass fills.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.ui.offer.OfferPresenter;

public abstract class OfferListBinding extends ViewDataBinding {

  public final ContentLoadingProgressBar addressLookingUp;

  public final FrameLayout loadingLayout;

  public final ImageButton logoutButton;

  public final TextView logoutText;

  public final BottomNavigationBarBinding bottomNavigationBar;

  public final RecyclerView offerList;

  protected OfferPresenter offerViewModel;

  protected OfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar addressLookingUp, FrameLayout loadingLayout,
      ImageButton logoutButton, TextView logoutText, BottomNavigationBarBinding bottomNavigationBar,
      RecyclerView offerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLookingUp = addressLookingUp;
    this.loadingLayout = loadingLayout;
    this.logoutButton = logoutButton;
    this.logoutText = logoutText;
    this.bottomNavigationBar = bottomNavigationBar;
    // Registers the included bar's binding as a child of this one; it must come after the
    // assignment so that the call gets the bar and not null.
    setContainedBinding(this.bottomNavigationBar);
    this.offerList = offerList;
  }
}
