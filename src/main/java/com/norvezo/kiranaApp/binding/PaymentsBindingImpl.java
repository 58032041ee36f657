/*
 * Binds the payments layout's three buttons to a PaymentHookViewModel through position-numbered
 * click listeners. The constructor maps six slots, keeps the two buttons that PaymentsBinding does
 * not expose as private fields, builds one PositionClickListener for each position, and calls
 * invalidateAll so that the first executeBindings attaches them. Clicks then arrive in
 * onPositionClick, which reads the view model at click time: positions 1 and 2 call onFailure, and
 * position 3 calls onSuccess. Setting the view model marks a dirty bit but does not re-attach the
 * listeners, because they read the field only when clicked.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.listeners.PositionClickListener;
import com.norvezo.kiranaApp.ui.payments.PaymentHookViewModel;

public class PaymentsBindingImpl extends PaymentsBinding implements PositionClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 come from ids; slots 0 to 3 (the root, the back button and the two
        // buttons) come from binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    // views
    private final FrameLayout rootLayout;

    public PaymentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
        );
        this.backButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // buttonOne and buttonTwo are not fields of PaymentsBinding, so this class casts and keeps
        // them itself.
        this.buttonOne = (Button) bindings[2];
        this.buttonOne.setTag(null);
        this.buttonTwo = (Button) bindings[3];
        this.buttonTwo.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback3 = new PositionClickListener(this, 3);
        clickCallback2 = new PositionClickListener(this, 2);
        clickCallback1 = new PositionClickListener(this, 1);
        // Runs after the listeners exist, so that the first pass attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, the only one that attaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((PaymentHookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PaymentHookViewModel ViewModel) {

        this.paymentsViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model; executeBindings acts only on 0x2, because the
            // listeners read paymentsViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are set only when 0x2 is present, and only invalidateAll sets it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(clickCallback1);
            this.buttonOne.setOnClickListener(clickCallback2);
            this.buttonTwo.setOnClickListener(clickCallback3);
        }
    }

    @Override
    public final void onPositionClick(int position, android.view.View v) {
        // A position with no case, or a click before any view model is set, does nothing.
        switch (position) {
            case 1: {
                // localize variables for thread safety
                PaymentHookViewModel presenter = paymentsViewModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Position 1, the back button, reports failure.
                    presenter.onFailure();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PaymentHookViewModel presenter = paymentsViewModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Position 2, buttonOne, also calls onFailure.
                    presenter.onFailure();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PaymentHookViewModel presenter = paymentsViewModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Position 3, buttonTwo, is the only path to onSuccess.
                    presenter.onSuccess();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    // views
    private final Button buttonOne;
    private final Button buttonTwo;
    /**
     * Each listener is created once in the constructor and reused on every rebind.
     */
    private final android.view.View.OnClickListener clickCallback3;
    private final android.view.View.OnClickListener clickCallback2;
    private final android.view.View.OnClickListener clickCallback1;
}
