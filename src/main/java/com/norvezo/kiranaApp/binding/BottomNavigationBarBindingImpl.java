/*
 * Concrete binding for the bottom bar: it maps two tagged views from the inflated root and exposes
 * the navigation view through the base. It has no variable or observable field, so its dirty flag
 * is set by invalidateAll and cleared by executeBindings.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Maps the bar's root and its tagged BottomNavigationView; nothing is bound.
 */
public class BottomNavigationBarBindingImpl extends BottomNavigationBarBinding {

    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1;

    public BottomNavigationBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: slot 0 is the FrameLayout root and slot 1 the navigation view,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BottomNavigationBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[1]);
        this.bottomNavigationView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it handled, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, running the bindings only clears the pending flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
