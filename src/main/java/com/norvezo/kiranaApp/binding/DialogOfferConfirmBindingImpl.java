/*
 * Connects the offer confirmation dialog's three buttons to an OfferConfirmPresenter. The
 * constructor maps five views (root, info text, confirm, cancel and close), builds listeners
 * numbered 2 to 4 and invalidates, so the first executeBindings sees bit 0x2 and attaches them.
 * setViewModel only stores the presenter and sets bit 0x1, so swapping the presenter leaves the
 * listeners as they are. onPositionClick reads the current field on each click.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norvezo.kiranaApp.ui.listeners.PositionClickListener;
import com.norvezo.kiranaApp.ui.offer_detail.confirm.OfferConfirmPresenter;

/**
 * dialog_offer_confirm: slot 1 shows the partner, slots 2-4 call confirm(), cancel(), close() (variable 5).
 */
public class DialogOfferConfirmBindingImpl extends OfferConfirmBinding implements PositionClickListener.ClickHandler {

    private final LinearLayout rootLayout;
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback4;
    private long mDirtyFlags = -1L;

    public DialogOfferConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: 0 is the LinearLayout root, 1 the TextView, 2 and 3 the Buttons
        // and 4 the ImageButton. The casts in the private constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DialogOfferConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2], (Button) bindings[3], (ImageButton) bindings[4]);
        this.offerInfo.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Numbering starts at 2, so onPositionClick matches 2 to confirm, 3 to cancel and 4 to
        // close; slot 1 gets no listener.
        clickCallback2 = new PositionClickListener(this, 2);
        clickCallback3 = new PositionClickListener(this, 3);
        clickCallback4 = new PositionClickListener(this, 4);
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
        // Ids other than 5 are refused with false and leave the presenter as it was.
        if (5 != variableId) return false;
        setViewModel((OfferConfirmPresenter) variable);
        return true;
    }

    @Override
    public void setViewModel(OfferConfirmPresenter viewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate sets 0x2, so a listener attached once stays in place across later
        // presenter changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(clickCallback2);
            this.cancelButton.setOnClickListener(clickCallback3);
            this.closeButton.setOnClickListener(clickCallback4);
        }
    }

    @Override
    public final void onPositionClick(int position, View v) {
        OfferConfirmPresenter viewModel = mViewModel;
        // With no presenter set, a click is ignored.
        if (viewModel == null) return;
        if (position == 2) viewModel.confirm();
        else if (position == 3) viewModel.cancel();
        else if (position == 4) viewModel.close();
    }
}
