/*
 * Connects the offer list layout to OfferListBinding and runs the included bottom navigation bar
 * as a child binding. This binding passes invalidateAll, pending-binding checks, the lifecycle
 * owner and each executeBindings pass on to the child, so the bar stays in step with this screen.
 * No view here is bound to the OfferPresenter: setViewModel only stores it, and executeBindings
 * sets nothing on this layout's own views.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.offer.OfferPresenter;

public class OfferListBindingImpl extends OfferListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 matches the bindings array size; setIncludes records that the root at slot 0 contains
        // one bottom_navigation_bar layout, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"bottom_navigation_bar"}, new int[]{1}, new int[]{R.layout.bottom_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are views found by id.
        sViewsWithIds.put(R.id.logout_text, 2);
        sViewsWithIds.put(R.id.logout, 3);
        sViewsWithIds.put(R.id.offer_list, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.address_looking_up, 6);
    }

    // views
    private final ConstraintLayout rootLayout;

    public OfferListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OfferListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the one onFieldChange maps to the bottom bar binding.
        super(bindingComponent, root, 1
                , (ContentLoadingProgressBar) bindings[6]
                , (FrameLayout) bindings[5]
                , (ImageButton) bindings[3]
                , (TextView) bindings[2]
                , (BottomNavigationBarBinding) bindings[1]
                , (RecyclerView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // The child's pending work counts too, so a caller that waits on this binding also waits
        // for the bar.
        if (bottomNavigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full rebind of the screen also refreshes the bar.
        bottomNavigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomNavigationBar((BottomNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomNavigationBar(BottomNavigationBarBinding BottomNavigationBar, int fieldId) {
        // fieldId 0 is a change reported by the bar binding; it sets bit 0x1 and asks for a
        // rebind.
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
        // Passes the same owner on to the child, so both bindings use one lifecycle.
        this.bottomNavigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((OfferPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OfferPresenter ViewModel) {

        // Stores the presenter without setting a dirty bit or requesting a rebind.
        this.offerViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the child's pending bindings in the same pass, after this binding has cleared its
        // own bits.
        executeBindingsOn(this.bottomNavigationBar);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
