/*
 * Binds a toolbar layout with a FrameLayout root, mapping the toolbar, logo image, logout button
 * and title text into slots 1 to 4 and handing them to ToolbarBinding. There are no included
 * layouts, variables or observed fields. The dirty flag only records that invalidateAll asked for
 * a pass, and executeBindings does nothing beyond clearing it.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.R;

public class LogoutToolbarBinding extends ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_widget, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.logout, 3);
        sViewsWithIds.put(R.id.text_title, 4);
    }
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1;

    public LogoutToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private LogoutToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ToolbarBinding's parameter order, not slot order: slot 2 is the logo,
        // slot 3 the logout button, slot 4 the title and slot 1 the toolbar.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2], (android.widget.ImageButton) bindings[3]
                , (android.widget.TextView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every change report returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
            // Bit 0x1 is the only flag this binding sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
