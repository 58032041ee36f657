/*
 * Holds the view references for a login screen: layouts for the form, the mobile and password rows
 * and the footer, a progress bar, login and OTP verify buttons, two image buttons, username and
 * password inputs, a status icon and two text labels. A concrete subclass finds the views and
 * passes them to the constructor, which stores each one once. The presenter slot is left for
 * subclasses to fill.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.ui.login.LoginPresenter;

public abstract class LoginBinding extends ViewDataBinding {
    public final LinearLayout loginLayout;
    public final ContentLoadingProgressBar progressBar;
    /**
     * Holds a LoginPresenter; it is protected and never assigned in this class, so a subclass must
     * set it.
     */
    protected LoginPresenter viewModel;
    public final Button loginButton;
    public final Button verifyOtpButton;
    public final RelativeLayout passwordLayout;
    public final ImageButton facebookButton;
    public final ImageButton googleButton;
    public final EditText usernameInput;
    public final RelativeLayout mobileLayout;
    public final TextView orLoginText;
    public final EditText passwordInput;
    public final ImageView statusIcon;
    public final LinearLayout footerLayout;
    public final TextView footerText;

    /**
     * Several parameters share a type (two Buttons, two EditTexts, two RelativeLayouts, two
     * LinearLayouts, two TextViews and two ImageButtons), so a caller that swaps two of them still
     * compiles but wires the wrong view to the field.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout loginLayout, ContentLoadingProgressBar progressBar
            , Button loginButton, Button verifyOtpButton, RelativeLayout passwordLayout, ImageButton facebookButton
            , ImageButton googleButton, EditText usernameInput, RelativeLayout mobileLayout, TextView orLoginText
            , EditText passwordInput, ImageView statusIcon, LinearLayout footerLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLayout = loginLayout;
        this.progressBar = progressBar;
        this.loginButton = loginButton;
        this.verifyOtpButton = verifyOtpButton;
        this.passwordLayout = passwordLayout;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.usernameInput = usernameInput;
        this.mobileLayout = mobileLayout;
        this.orLoginText = orLoginText;
        this.passwordInput = passwordInput;
        this.statusIcon = statusIcon;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
   }
