/*
 * Inflates a fragment's layout through data binding in onCreateView. It gives the binding a fresh
 * view model from createViewModel under the subclass's variable id, applies the bindings at once
 * and returns the root as the fragment's view.
 */
package com.norvezo.kiranaApp.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Fragment counterpart of BaseActivity: injected on attach, so createViewModel can use the
 * factory when the view is created.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    private B viewDataBinding;

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V createViewModel();

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields are set before any later
        // lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewDataBinding.setVariable(getBindingVariable(), createViewModel());
        viewDataBinding.executePendingBindings();
        return viewDataBinding.getRoot();
    }
}
