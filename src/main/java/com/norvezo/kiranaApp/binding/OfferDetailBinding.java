/*
 * Abstract binding for the offer detail screen, exposing its loading bar, back button, title text,
 * title bar and partner list as final fields set once in the constructor, and holding the
 * OfferDetailViewModel that a subclass binds to the loading bar.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.ui.offer_detail.OfferDetailViewModel;

public abstract class OfferDetailBinding extends ViewDataBinding {

  public final ContentLoadingProgressBar loadingBar;

  public final ImageButton backButton;

  public final TextView offerTitleText;

  public final LinearLayout offerTitleBar;

  public final RecyclerView partnerList;

  /**
   * Protected so that the subclass can read it in executeBindings; null until setViewModel is
   * called, which the subclass treats as not loading.
   */
  protected OfferDetailViewModel offerDetailViewModel;

  protected OfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar loadingBar, ImageButton backButton, TextView offerTitleText,
      LinearLayout offerTitleBar, RecyclerView partnerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBar = loadingBar;
    this.backButton = backButton;
    this.offerTitleText = offerTitleText;
    this.offerTitleBar = offerTitleBar;
    this.partnerList = partnerList;
  }
}
