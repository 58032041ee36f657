/*
 * Shows a full-screen dialog that the user cannot cancel, filled with the inflated wrong-answer
 * layout bound to its view model. onCreateDialog builds the transparent window, and onCreateView
 * fills it with content. onCreateView also injects the factory, builds the view model, registers
 * the fragment as its navigator, and wires the continue button to dismiss the fragment. Dismissing
 * through that button is the shown way to close the dialog.
 */
package com.norvezo.kiranaApp.ui.offer_conform.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.WrongAnswerBinding;
import com.norvezo.kiranaApp.core.base.BaseFragment;

public class WrongAnswerFragment extends BaseFragment implements WrongAnswerView {


    ViewModelFactory viewModelFactory;
    private WrongAnswerViewModel viewModel;
    private WrongAnswerBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_wrong_answer,container,false);
        View view = binding.getRoot();

        // Injection must run before the view model lookup below, because that lookup reads the
        // viewModelFactory field this call sets.
        dagger.android.support.AndroidSupportInjection.inject(this);

        viewModel = ViewModelProviders.of(this,viewModelFactory).get(WrongAnswerViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        binding.continueButton.setOnClickListener(new DismissClickListener(this));

        return view;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int width = this.getResources().getDisplayMetrics().widthPixels;
        int height = this.getResources().getDisplayMetrics().heightPixels;

        RelativeLayout root = new RelativeLayout(this.getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new WrongAnswerDialog(this, this.requireContext(), this.getTheme());
        // Window features must be requested before setContentView, so these two calls cannot be
        // swapped.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The transparent background and full-width, full-height window let the inflated
            // content cover the whole screen and draw its own backdrop.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Neither outside taps nor the back key cancel the dialog, so it stays on screen until
        // something dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }
}
