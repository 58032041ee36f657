/*
 * Declares the offer confirmation dialog's info text, its confirm, cancel and close buttons, and
 * the OfferConfirmPresenter that clicks are sent to. The presenter field is protected and is set
 * only through the abstract setViewModel, so subclasses choose when it is stored and whether a
 * rebind follows.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.ui.offer_detail.confirm.OfferConfirmPresenter;

public abstract class OfferConfirmBinding extends ViewDataBinding {

    public final TextView offerInfo;
    public final Button confirmButton;
    public final Button cancelButton;
    public final ImageButton closeButton;

    protected OfferConfirmPresenter mViewModel;

    protected OfferConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView offerInfo, Button confirmButton, Button cancelButton, ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerInfo = offerInfo;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
    }

    public abstract void setViewModel(OfferConfirmPresenter viewModel);
}
