/*
 * Binds a layout whose root FrameLayout includes the bottom navigation bar and holds a
 * RecyclerView, passing both to VideosBinding. Dirty state lives in mDirtyFlags: invalidateAll
 * sets 0x4 and also invalidates the included bar, and a whole-object change in the bar ORs in 0x1.
 * executeBindings clears the flags under a lock before running the bar's bindings. setViewModel
 * stores the VideosViewModel without scheduling a rebind.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.subscription_conform.videos.VideosViewModel;

public class TopicVideosBinding extends VideosBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root itself, slot 0, includes the bottom navigation bar, whose binding
        // goes to slot 1, while the RecyclerView found by id goes to slot 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"bottom_navigation_bar"}, new int[]{1}, new int[]{R.layout.bottom_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_videos_recycler, 2);
    }
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1;

    public TopicVideosBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private TopicVideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the bottom navigation binding, observed as local field 0.
        super(bindingComponent, root, 1
                , (com.norvezo.kiranaApp.binding.BottomNavigationBarBinding) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomNavigationChanged((com.norvezo.kiranaApp.binding.BottomNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBottomNavigationChanged(BottomNavigationBarBinding BottomNavigation, int fieldId) {
        // Id 0 signals a whole-object change; only that sets bit 0x1 and returns true, which asks
        // for a rebind.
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
        // Passes the same owner to the included bar so its lifecycle-aware bindings follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(VideosViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable accepted; other ids return false so the caller knows the value
        // was not consumed.
        if (5 == variableId) {
            setViewModel((VideosViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
        // Pending work in the included bar also counts, since executeBindings runs it.
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

}
