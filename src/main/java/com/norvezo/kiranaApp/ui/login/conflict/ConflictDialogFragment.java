/*
 * Shows the conflict dialog layout bound to a ConflictViewModel, and acts as that view model's
 * navigator so button actions in the layout come back here. onCreateView injects dependencies,
 * builds the view model with the injected factory and registers itself as navigator. onAttach
 * keeps the hosting activity as a LoginView listener. Cancel hands control to that listener's
 * account merge, while confirm dismisses the dialog using the same tag that show used.
 */
package com.norvezo.kiranaApp.ui.login.conflict;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.ConflictDialogBinding;
import com.norvezo.kiranaApp.core.base.BaseFragment;
import com.norvezo.kiranaApp.ui.login.LoginView;

import dagger.android.support.AndroidSupportInjection;

public class ConflictDialogFragment extends BaseFragment implements ConflictCallback {

    /**
     * Package-private so ConflictDialogFragment_MembersInjector can assign it; it stays null until
     * injection runs.
     */
    ViewModelFactory viewModelFactory;
    private LoginView listener;
    private ConflictViewModel viewModel;
    private static final String TAG = "b";

    public static ConflictDialogFragment newInstance() {
        Bundle args = new Bundle();
        ConflictDialogFragment fragment = new ConflictDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConflictDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_conflict, container, false);
        View rootView = binding.getRoot();
        // Injection must come before the next line, because ViewModelProviders.of reads
        // viewModelFactory.
        AndroidSupportInjection.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConflictViewModel.class);
        binding.setViewModel(viewModel);
        // This is what routes the layout's confirm and cancel, through the view model, to
        // onConfirm and onCancel below.
        viewModel.setNavigator(this);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not a LoginView leaves listener unset.
        if (activity instanceof LoginView) {
            this.listener = (LoginView) activity;
        }
    }

    public void show(FragmentManager fragmentManager) {
        // Showing under the fixed TAG lets onConfirm dismiss this dialog by the same tag.
        super.show(fragmentManager, TAG);
    }

    @Override
    public void onCancel() {
        listener.startAccountMerge();
    }

    @Override
    public void onConfirm() {
        dismissDialog(TAG);
    }
}
