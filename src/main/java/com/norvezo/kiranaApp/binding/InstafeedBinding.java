/*
 * Binds a feed layout whose root FrameLayout wraps a LinearLayout that includes the bottom
 * navigation bar. The public constructor maps the view tree into six slots and passes the views to
 * FeedBinding. Later state lives in mDirtyFlags, which invalidateAll sets and executeBindings
 * clears under a lock before running the included bar's own bindings. setViewModel only stores the
 * FeedViewModel and schedules no rebind.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.feed.FeedViewModel;

public class InstafeedBinding extends FeedBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all: slot 1, the LinearLayout, includes the bottom navigation bar layout,
        // whose binding lands in slot 2, and views found by id fill slots 3 to 5.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1, new String[]{"bottom_navigation_bar"}, new int[]{2}, new int[]{R.layout.bottom_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instafeed_recycler, 3);
        sViewsWithIds.put(R.id.feed_recycler_view, 4);
        sViewsWithIds.put(R.id.address_looking_up, 5);
    }
    private final FrameLayout rootLayout;
    private final LinearLayout contentLayout;

    private long mDirtyFlags = -1;

    public InstafeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private InstafeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the bottom navigation binding, watched as local field 0; slot 5,
        // the view with id address_looking_up, becomes the progress bar.
        super(bindingComponent, root, 1, (ContentLoadingProgressBar) bindings[5], (RecyclerView) bindings[4], (RecyclerView) bindings[3],
                  (BottomNavigationBarBinding) bindings[2]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding in the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Local field 0 is the bottom navigation binding; any other id is not observed and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomNavigationChanged((com.norvezo.kiranaApp.binding.BottomNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBottomNavigationChanged(BottomNavigationBarBinding BottomNavigation, int fieldId) {
        // Field id 0 means the whole object changed; only then is bit 0x1 set and true returned,
        // which asks the library for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(FeedViewModel ViewModel) {
        this.viewModel = ViewModel;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((FeedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so an invalidation arriving after this
        // point stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.bottomNavigation);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, replacing a pending 0x1 bit with the
            // full-invalidate bit 0x4.
            mDirtyFlags = 0x4L;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

}
