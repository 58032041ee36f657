/*
 * Wires the map layout's views into MapFragmentBinding. The constructor maps four slots: the root
 * at 0 and three views found by id at 1 to 3. The binding observes nothing and sets no view
 * property, so executeBindings only takes and clears the dirty bits, and setViewModel only stores
 * the MapsViewModel.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.map.MapsViewModel;

public class MapFragmentBindingImpl extends MapFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_set, 1);
        sViewsWithIds.put(R.id.lat_text, 2);
        sViewsWithIds.put(R.id.log_text, 3);
    }

    // views
    private final FrameLayout rootLayout;

    public MapFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MapFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Only the root has its tag cleared here; the other three views were found by id.
        this.rootLayout = (FrameLayout) bindings[0];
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
            // 0x2 marks the pending first pass; setViewModel sets no bit, so a new view model by
            // itself leaves hasPendingBindings false.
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
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            setViewModel((MapsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MapsViewModel ViewModel) {

        // Stores the view model without requesting a rebind, since no view reads from it.
        this.mapViewModel = ViewModel;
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
