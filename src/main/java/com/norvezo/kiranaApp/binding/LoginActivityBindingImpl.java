/*
 * Binds the login screen's views to a LoginPresenter. The constructor takes the fifteen views out
 * of the inflated layout by slot, and executeBindings sets the progress bar's visibility from the
 * presenter's loading flag and attaches the four button listeners. Shared state is mDirtyFlags, a
 * bit set guarded by this object's monitor: 0x1 marks a change of the observed loading flag, 0x2 a
 * new presenter, and 0x4 a full rebind. Button clicks come back through PositionClickListener into
 * onPositionClick, which forwards each one to the presenter held at click time.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.ui.listeners.PositionClickListener;
import com.norvezo.kiranaApp.ui.login.LoginPresenter;

/**
 * Implements ClickHandler so that each PositionClickListener built in the constructor can call
 * back into onPositionClick with its fixed position.
 */
public class LoginActivityBindingImpl extends LoginBinding implements PositionClickListener.ClickHandler {


    // views
    private final FrameLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, and each
     * executeBindings pass clears it to zero.
     */
    private long mDirtyFlags = -1L;
    /**
     * Null because this layout maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 6 to 14 are views found only by id,
     * while slots 0 to 5 are found by their binding tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One listener per clickable button; each carries the position that onPositionClick switches
     * on.
     */
    private final android.view.View.OnClickListener clickCallback3;
    private final android.view.View.OnClickListener clickCallback1;
    private final android.view.View.OnClickListener clickCallback2;
    private final android.view.View.OnClickListener clickCallback4;

    static {
        // Slot numbers here start after the tagged slots 0 to 5 and must stay below the array size
        // of 15 given to mapBindings.
        sViewsWithIds.put(R.id.activityMain, 6);
        sViewsWithIds.put(R.id.saath_logo, 7);
        sViewsWithIds.put(R.id.mobile_layout, 8);
        sViewsWithIds.put(R.id.mobileField, 9);
        sViewsWithIds.put(R.id.enterOtpLayout, 10);
        sViewsWithIds.put(R.id.otpField, 11);
        sViewsWithIds.put(R.id.or_login_text, 12);
        sViewsWithIds.put(R.id.social_login_layout, 13);
        sViewsWithIds.put(R.id.t_and_c, 14);
    }

    public LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, one slot for each index 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }

    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: local field 0, the
        // presenter's loading flag. The casts must match the layout's view types, or the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (ContentLoadingProgressBar) bindings[5]
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (RelativeLayout) bindings[10]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[3]
                , (EditText) bindings[9]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[12]
                , (EditText) bindings[11]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[14]
        );
        // Clearing the tags that mapBindings used to find these views frees each view's tag for
        // other uses.
        this.progressBar.setTag(null);
        this.loginButton.setTag(null);
        this.verifyOtpButton.setTag(null);
        this.facebookButton.setTag(null);
        this.googleButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        clickCallback3 = new PositionClickListener(this, 3);
        // Positions are the keys onPositionClick switches on: 1 login, 2 verify OTP, 3 Google,
        // 4 Facebook. They must stay in step with the listeners attached in executeBindings.
        clickCallback1 = new PositionClickListener(this, 1);
        clickCallback2 = new PositionClickListener(this, 2);
        clickCallback4 = new PositionClickListener(this, 4);
        // Runs last, after the listeners exist, so that the first executeBindings sees bit 0x4 and
        // both updates the progress bar and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit waits for executeBindings; this layout has no child binding
            // to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone makes both blocks in executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading ObservableBoolean registered by updateRegistration(0, ...);
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservable(ObservableBoolean Observable, int fieldId) {
        // fieldId 0 means the whole ObservableBoolean changed; bit 0x1 reruns only the visibility
        // block, not the listener block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((LoginPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LoginPresenter ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the loading flag from the new presenter and move
            // the slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 5 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bit set while the views update for the
            // next pass, instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean Observable = null;
        // Read once into a local so that the whole pass uses one presenter even if setViewModel
        // runs meanwhile.
        BaseViewModel presenter = viewModel;
        int progressBarVisibility = View.VISIBLE;
        boolean presenterIsLoadingGet = false;

        // 0x7 covers all three bits: a loading change, a new presenter or a full rebind each redo
        // the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            if (presenter != null) {
                // read presenter's loading state
                Observable = presenter.getLoading();
            }
            // With no presenter, Observable is null, and registering null drops any earlier
            // listener on slot 0.
            updateRegistration(0, Observable);


            if (Observable != null) {
                presenterIsLoadingGet = Observable.get();
            } else {
                presenterIsLoadingGet = false;
            }
            // 0x10 marks the loading case and 0x8 the not-loading case, on the local copy only.
            if ((dirtyFlags & 0x7L) != 0) {
                if (presenterIsLoadingGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the progress bar is only shown while loading
            if (!presenterIsLoadingGet) {
                // Example: with no presenter the flag is false, so the bar becomes GONE; with a
                // flag of true the bar stays VISIBLE.
                progressBarVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }


        // Listeners are attached only on a full rebind (0x4), not on every loading change or
        // presenter change, because onPositionClick reads viewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loginButton.setOnClickListener(clickCallback1);
            this.verifyOtpButton.setOnClickListener(clickCallback2);
            this.facebookButton.setOnClickListener(clickCallback4);
            this.googleButton.setOnClickListener(clickCallback3);
        }
    }

    @Override
    public final void onPositionClick(int position, android.view.View v) {
        switch (position) {
            case 1: {
                // localize variables for thread safety
                LoginPresenter presenter = viewModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onLoginClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoginPresenter presenter = viewModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onVerifyOtpClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LoginPresenter presenter = viewModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onGoogleLoginClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LoginPresenter presenter = viewModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onFacebookLoginClicked();
                }
                break;
            }
        }
    }
}
