/*
 * Confirmation dialog for an offer: it shows the partner's name, address and phone, and passes the
 * user's choice to the hosting screen. The layout is bound to OfferConfirmPresenter, whose methods
 * call back into this fragment as its navigator. Confirm and cancel are then forwarded to the host
 * activity as an OfferDetailView, and close dismisses the dialog. Dependencies are injected in
 * onCreateView, before the view model is looked up.
 */
package com.norvezo.kiranaApp.ui.offer_detail.confirm;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import androidx.fragment.app.FragmentManager;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.binding.OfferConfirmBinding;
import com.norvezo.kiranaApp.core.base.BaseFragment;
import com.norvezo.kiranaApp.data.model.db.Offer;
import com.norvezo.kiranaApp.data.model.entity.Partner;
import com.norvezo.kiranaApp.ui.offer_detail.OfferDetailView;

public class OfferConfirmFragment extends BaseFragment implements OfferConfirmView {

    /**
     * Tag passed to show, so the fragment manager can find this dialog.
     */
    private static final String TAG = "b";
    private OfferConfirmPresenter viewModel;
    ViewModelFactory viewModelFactory;
    private Partner partner;
    private Offer offerDetails;
    /**
     * Set in onAttach only when the host activity implements OfferDetailView; confirm and cancel
     * call it.
     */
    private OfferDetailView listener;

    /**
     * The arguments keep the partner, so a dialog rebuilt after rotation or process recreation
     * still has it; the offer is held only in its field.
     */
    public static OfferConfirmFragment newInstance(Partner partner, Offer offer) {
        Bundle args = new Bundle();
        args.putSerializable("partner", partner);

        OfferConfirmFragment fragment = new OfferConfirmFragment();
        fragment.setArguments(args);
        fragment.partner = partner;
        fragment.offerDetails = offer;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OfferConfirmBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_offer_confirm, container, false);
        View view = binding.getRoot();
        // Injection must come before the ViewModelProviders lookup, because it fills
        // viewModelFactory.
        dagger.android.support.AndroidSupportInjection.inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OfferConfirmPresenter.class);

        binding.setViewModel(viewModel);

        // Read back from the arguments so the text is filled even when the fragment was recreated
        // without newInstance; the three partner fields go on separate lines.
        partner = (Partner) getArguments().getSerializable("partner");
        binding.offerInfo.setText(partner.getName() + "\n" + partner.getAddress() + "\n" + partner.getPhone());

        // Registering as navigator lets the presenter's confirm, close and cancel reach the
        // methods below.
        viewModel.setNavigator(this);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OfferDetailView) {
            this.listener = (OfferDetailView) activity;
        }
    }

    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void confirm() {
        listener.redeemOffer(partner);
    }

    @Override
    public void cancel() {
        // Cancel does not dismiss the dialog here; it asks the host to start its payment activity.
        listener.startPaymentActivity();
    }
}
