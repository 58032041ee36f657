/*
 * Holds the four views a toolbar layout binding exposes: a logo image, a logout image button, a
 * title text and the AppCompat Toolbar. A concrete subclass finds them and passes them in, and
 * each is stored once in a final field.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final ImageButton logoutButton;
    public final TextView titleText;
    public final Toolbar toolbar;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView logoImage, ImageButton logoutButton, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.logoutButton = logoutButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

}
