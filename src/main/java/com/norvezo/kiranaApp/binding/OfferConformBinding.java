/*
 * Exposes the offer form's views (a progress bar, a button, inputs, texts and a loading frame) to
 * whatever screen inflates it, and keeps an OfferConformViewModel slot. Unlike the dialog bases
 * here, it declares no setViewModel, so only subclasses reach the model field.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.ui.offer_conform.OfferConformViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding for the offer confirmation layout, with its form fields, texts and loading overlay.
 * It holds an OfferConformViewModel.
 */
public abstract class OfferConformBinding extends ViewDataBinding {

  public final ContentLoadingProgressBar addressLookingUp;

  public final Button confirmButton;

  public final EditText editText;

  public final FrameLayout loadingLayout;

  public final TextView offerDetailsText;

  /**
   * This is a Material TextInputEditText, not a plain EditText, so the view at its slot must be of
   * that class.
   */
  public final TextInputEditText priceEditText;

  public final TextView captionText;

  public final TextView verifyPhoneText;

  /**
   * Protected and never set by this class, so it stays null until a subclass assigns it.
   */
  protected OfferConformViewModel offerConfirmViewModel;

  /**
   * The eight views are taken in this exact order and stored unchanged. EditText and TextView
   * parameters sit side by side, so an argument swapped with one of matching type goes unnoticed.
   */
  protected OfferConformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar addressLookingUp, Button confirmButton, EditText editText,
      FrameLayout loadingLayout, TextView offerDetailsText, TextInputEditText priceEditText,
      TextView captionText, TextView verifyPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLookingUp = addressLookingUp;
    this.confirmButton = confirmButton;
    this.editText = editText;
    this.loadingLayout = loadingLayout;
    this.offerDetailsText = offerDetailsText;
    this.priceEditText = priceEditText;
    this.captionText = captionText;
    this.verifyPhoneText = verifyPhoneText;
  }
}
