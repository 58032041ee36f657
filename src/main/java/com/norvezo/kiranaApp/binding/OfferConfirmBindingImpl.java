/*
 * Connects the offer confirmation layout to OfferConformBinding. The constructor takes a
 * ConstraintLayout root from slot 0 and eight views found by id from slots 1 to 8, casting each to
 * the type the parent's constructor expects. No view property is bound to the view model, so the
 * dirty bits only record that a first pass is pending, and executeBindings clears them without
 * changing any view. setVariable with id 7 stores an OfferConformViewModel without requesting a
 * rebind.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.offer_conform.OfferConformViewModel;
import com.google.android.material.textfield.TextInputEditText;

public class OfferConfirmBindingImpl extends OfferConformBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_details, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.verify_phone, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.address_looking_up, 8);
    }

    // views
    private final ConstraintLayout rootLayout;

    public OfferConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus ids 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OfferConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order (8, 6, 2, 7, 1, 5, 4, 3),
        // so reordering them passes the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
                , (ContentLoadingProgressBar) bindings[8]
                , (Button) bindings[6]
                , (EditText) bindings[2]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[1]
                , (TextInputEditText) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since every other view here was found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // 0x2 marks the pending first pass; hasPendingBindings reports it until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every field change is ignored and causes no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((OfferConformViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OfferConformViewModel ViewModel) {

        this.offerConfirmViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
