/*
 * Binding for a layout with nothing to bind. It maps one view, the LinearLayout root, and keeps a
 * single dirty bit so the framework can ask whether a pass is pending.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * dialog_rate_us: a root with plain text; nothing is bound.
 */
public class DialogRateUsBindingImpl extends ViewDataBinding {

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public DialogRateUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, and slot 0 must be a LinearLayout or the cast in the private
        // constructor fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogRateUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled, though the layout has none to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Executing only clears the bit that invalidateAll set; no view is touched.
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
