/*
 * Binds the video player layout, which has one child view. The static table places that view in
 * slot 1 of a two-slot array, and slot 0 is the root. The constructor passes the PlayerView up,
 * tags the root with this binding and schedules a first rebind. Dirty flags work as a
 * nonzero-means-pending long guarded by this.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.R;

public class VideoPlayerBindingImpl extends VideoPlayerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 because slot 0 is reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.mPlayerView, 1);
    }
    private final android.widget.LinearLayout root;

    /**
     * -1L leaves every bit set, so a binding is pending right after construction.
     */
    private long mDirtyFlags = -1L;

    public VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 is the root slot plus the single PlayerView slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Runs after root and tag are set, so the requested rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is recognised; other ids return false and leave the presenter
        // unchanged.
        if (5 == variableId) {
            setViewModel((com.norvezo.kiranaApp.ui.subscription_conform.videoplayer.VideoPlayerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.norvezo.kiranaApp.ui.subscription_conform.videoplayer.VideoPlayerPresenter ViewModel) {
        // Stores the presenter without marking anything dirty or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-reset happens under the lock shared with invalidateAll, so no concurrent
            // invalidation is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
