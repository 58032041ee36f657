/*
 * Declares the conflict dialog's confirm and cancel buttons and the ConflictViewModel slot that
 * subclasses fill. setViewModel is abstract, so each layout decides how a new model reaches its
 * buttons.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.ui.login.conflict.ConflictViewModel;

public abstract class ConflictDialogBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final Button cancelButton;

    /**
     * Read by the subclass at click time, so it is null until setViewModel stores a model.
     */
    protected ConflictViewModel mViewModel;

    protected ConflictDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton, Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(ConflictViewModel viewModel);
}
