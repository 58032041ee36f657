/*
 * Binds a layout on a ConstraintLayout root: seven guidelines, four text views and a continue
 * button, mapped into slots 1 to 12 and passed to WrongAnswerBinding. setVariable accepts id 6 and
 * stores a WrongAnswerViewModel without scheduling a rebind. Nothing is observed and there are no
 * included layouts. mDirtyFlags only records an invalidateAll request: it is set to 0x2 and
 * cleared by executeBindings.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerViewModel;

public class OfferEarnedBinding extends WrongAnswerBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline12, 1);
        sViewsWithIds.put(R.id.guideline10, 2);
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.guideline4, 6);
        sViewsWithIds.put(R.id.guideline5, 7);
        sViewsWithIds.put(R.id.point, 8);
        sViewsWithIds.put(R.id.earned, 9);
        sViewsWithIds.put(R.id.correct_answer, 10);
        sViewsWithIds.put(R.id.earned_point, 11);
        sViewsWithIds.put(R.id.continue_button, 12);
    }
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public OfferEarnedBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0 plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }

    private OfferEarnedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids rather than slot order:
        // continue_button (12), correct_answer (10), earned (9), earned_point (11), guideline1
        // (3), guideline10 (2), guideline12 (1), guideline2 to guideline5 (4 to 7) and point (8).
        // The superclass constructor must take them in that order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[12], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[7], (android.widget.TextView) bindings[8]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overrides the superclass setter; it only stores the value, so this call does not refresh the
     * views.
     */
    @Override
    public void setViewModel(WrongAnswerViewModel ViewModel) {
        this.viewModel = ViewModel;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable id accepted; any other id returns false.
        if (6 == variableId) {
            setViewModel((WrongAnswerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so this always returns false.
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
            // Overwrites the flags with 0x2, the only bit this binding sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
