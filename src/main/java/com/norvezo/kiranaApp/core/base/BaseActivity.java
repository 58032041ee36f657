/*
 * Sets up a data-bound activity in onCreate: it injects, inflates the layout as the content view,
 * stores the view model in the binding under a variable id and applies the bindings at once.
 */
package com.norvezo.kiranaApp.core.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dagger.android.AndroidInjection;

/**
 * Injects the screen, binds its layout and hands the view model to the binding. A subclass
 * overrides one name per role; the other names of that role fall through to it.
 */
public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

    private B viewDataBinding;

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        // Returns 0, so a subclass must override getLayoutId or getLayoutResId, or onCreate has no
        // layout to inflate.
        return 0;
    }

    public int getBindingVariable() {
        return getViewModelId();
    }

    public int getViewModelId() {
        // 5 is the id the dialog bindings here accept in setVariable; any other id is refused by
        // them.
        return 5;
    }

    public V getViewModel() {
        return createViewModel();
    }

    public V createViewModel() {
        return null;
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }

    public B getBinding() {
        return viewDataBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view model factory must be injected before getViewModel/createViewModel runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        // Applies the model to the views now rather than at the next scheduled rebind.
        viewDataBinding.executePendingBindings();
    }
}
