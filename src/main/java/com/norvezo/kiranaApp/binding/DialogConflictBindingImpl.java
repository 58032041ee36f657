/*
 * Wires the two conflict buttons to the view model through position-numbered click listeners. The
 * constructor maps three views, creates one PositionClickListener per button and invalidates, so
 * the first executeBindings sees bit 0x2 and attaches the listeners. setViewModel sets only bit
 * 0x1, which executeBindings does not test, so replacing the model never reattaches listeners.
 * Clicks come back to onPositionClick, which reads the model field at that moment.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norvezo.kiranaApp.ui.listeners.PositionClickListener;
import com.norvezo.kiranaApp.ui.login.conflict.ConflictViewModel;

/**
 * dialog_conflict: slot 1 calls confirm(), slot 2 cancel() on the view model (variable 5).
 */
public class DialogConflictBindingImpl extends ConflictDialogBinding implements PositionClickListener.ClickHandler {

    private final LinearLayout rootLayout;
    private final View.OnClickListener clickCallback1;
    private final View.OnClickListener clickCallback2;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate. The starting -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogConflictBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogConflictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // These numbers are what onPositionClick receives, so they must match its branches: 1 for
        // confirm and 2 for cancel.
        clickCallback1 = new PositionClickListener(this, 1);
        clickCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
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
        // Only variable id 5 is taken; any other id returns false and leaves the model unchanged.
        if (5 != variableId) return false;
        setViewModel((ConflictViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ConflictViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(clickCallback1);
            this.cancelButton.setOnClickListener(clickCallback2);
        }
    }

    @Override
    public final void onPositionClick(int position, View v) {
        ConflictViewModel viewModel = mViewModel;
        // A click before any model is set, or after it is set to null, does nothing.
        if (viewModel == null) return;
        if (position == 1) viewModel.confirm();
        else if (position == 2) viewModel.cancel();
    }
}
