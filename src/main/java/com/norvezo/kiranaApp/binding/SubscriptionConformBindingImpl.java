/*
 * Binds the subscription-confirm layout to nine child views and a presenter. A static id table
 * tells mapBindings where to place each view in a ten-slot array. The private constructor passes
 * slots 1 to 9 to the superclass and keeps slot 0 as the root. A long of dirty flags, guarded by
 * this, tracks pending work: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings only reads and clears it.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.R;

public class SubscriptionConformBindingImpl extends SubscriptionConformBinding  {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImageView, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.verify_phone, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.plan_price, 6);
        sViewsWithIds.put(R.id.confirm_button, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.address_looking_up, 9);
    }
    /**
     * Slot 0 of the bindings array always holds the root, which is why the id table starts at 1.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true from construction until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionConformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 10 covers slot 0 for the root plus the ids numbered 1 to 9 in sViewsWithIds; an
        // index at or above the size would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SubscriptionConformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example, slot 9's
        // progress bar is the second view argument. A wrong index fails with ClassCastException at
        // inflation. The 0 means no observed local fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) ties this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; the exact bit is not read anywhere else
                // here.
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
        // Only variable id 3 is accepted; any other id returns false, telling the caller the
        // variable did not belong to this layout.
        if (3 == variableId) {
            setViewModel((com.norvezo.kiranaApp.ui.subscription_conform.SubscriptionConfirmPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.norvezo.kiranaApp.ui.subscription_conform.SubscriptionConfirmPresenter ViewModel) {
        // Only stores the presenter; no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock as invalidateAll means a flag set during
            // this call survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
