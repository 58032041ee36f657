/*
 * Binds a shop details form on a LinearLayout root and routes its user events to a
 * LocationViewModel. The constructor maps nineteen slots, passes them to FormBaseBinding and
 * builds four listeners, each tagged with a source id that it passes back to this binding.
 * executeBindings attaches them to the male, female, region spinner and submit views when bit 0x2
 * is set, which invalidateAll does. The callbacks read viewModel at event time, so setViewModel
 * can change or clear it without reattaching listeners, and events that arrive with no view model
 * are ignored.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.ui.listeners.PositionClickListener;
import com.norvezo.kiranaApp.ui.listeners.PositionItemSelectedListener;
import com.norvezo.kiranaApp.location.LocationViewModel;

public class ShopDetailsFormBinding extends FormBaseBinding implements PositionItemSelectedListener.ItemSelectedHandler, PositionClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 5 to 18; slot 0 is the root, and slots 1 to 4 have no id
        // entry here.
        sViewsWithIds.put(R.id.detail_layout, 5);
        sViewsWithIds.put(R.id.welcome_text, 6);
        sViewsWithIds.put(R.id.gender_input_layout, 7);
        sViewsWithIds.put(R.id.gender_label_layout, 8);
        sViewsWithIds.put(R.id.male_label, 9);
        sViewsWithIds.put(R.id.female_label, 10);
        sViewsWithIds.put(R.id.layout_edit, 11);
        sViewsWithIds.put(R.id.name_input, 12);
        sViewsWithIds.put(R.id.address_input, 13);
        sViewsWithIds.put(R.id.shop_latlong, 14);
        sViewsWithIds.put(R.id.map_layout, 15);
        sViewsWithIds.put(R.id.btn_set, 16);
        sViewsWithIds.put(R.id.lat_text, 17);
        sViewsWithIds.put(R.id.log_text, 18);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final AdapterViewBindingAdapter.OnItemSelected mCallback3;

    public ShopDetailsFormBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root, four slots with no id entry and fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }

    private ShopDetailsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[13], (android.widget.Button) bindings[16], (android.widget.RelativeLayout) bindings[5], (android.widget.ImageButton) bindings[2]
                , (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[18], (android.widget.ImageButton) bindings[1], (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[15], (android.widget.EditText) bindings[12], (androidx.appcompat.widget.AppCompatSpinner) bindings[3], (android.widget.Button) bindings[14]
                , (android.widget.ImageButton) bindings[4], (android.widget.TextView) bindings[6]);
        // These four views and the root are the ones whose tags are cleared after mapping, and the
        // same four get listeners in executeBindings.
        this.femaleButton.setTag(null);
        this.maleButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regionSpinner.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionItemSelectedListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs after the listeners are built, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        // Source id 3 has no case because the spinner reports through onPositionSelected; any id
        // not handled does nothing.
        switch (sourceId) {
            case 1: {
                // listener method unwrapping
                LocationViewModel viewModelOnMaleClickedAndroidViewViewOnClickListener = viewModel;
                // inlined bindingVariable viewModel != null
                boolean viewModelBoolean0 = (viewModelOnMaleClickedAndroidViewViewOnClickListener != null) ? true : false;
                // A null view model makes the click a no-op rather than a crash.
                if (viewModelBoolean0) {
                    //viewModel is not null
                    viewModelOnMaleClickedAndroidViewViewOnClickListener.onMaleClicked();
                }
                break;
            }
            case 2: {
                // listener method unwrapping
                LocationViewModel viewModelOnFemaleClickedAndroidViewViewOnClickListener = viewModel;
                // inlined bindingVariable viewModel != null
                boolean viewModelBoolean0 = (viewModelOnFemaleClickedAndroidViewViewOnClickListener != null) ? true : false;
                if (viewModelBoolean0) {
                    //viewModel is not null
                    viewModelOnFemaleClickedAndroidViewViewOnClickListener.onFemaleClicked();
                }
                break;
            }
            case 4: {
                // listener method unwrapping
                LocationViewModel viewModelSubmitAndroidViewViewOnClickListener = viewModel;
                // inlined bindingVariable viewModel != null
                boolean viewModelBoolean0 = (viewModelSubmitAndroidViewViewOnClickListener != null) ? true : false;
                if (viewModelBoolean0) {
                    //viewModel is not null
                    viewModelSubmitAndroidViewViewOnClickListener.submit();
                }
                break;
            }
        }
    }

    @Override
    public final void onPositionSelected(int sourceId, AdapterView adapterViewInteger, View viewInteger, int positionInteger, long viewIdInteger) {
        // The source id is ignored because only the region spinner uses this callback; the view
        // model is read once, so a concurrent setViewModel cannot change it between the null check
        // and the call.
        final LocationViewModel viewModelOnRegionSelectedAdapterViewInteger = viewModel;
        // inlined bindingVariable viewModel != null
        boolean viewModelBoolean0 = (viewModelOnRegionSelectedAdapterViewInteger != null) ? true : false;
        if (viewModelBoolean0) {
            //viewModel is not null
            viewModelOnRegionSelectedAdapterViewInteger.onRegionSelected(adapterViewInteger, viewInteger, positionInteger, viewIdInteger);
        }
    }

    @Override
    public void setViewModel(LocationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // ORs in bit 0x1, so a pending 0x2 survives: after construction the flags are 0x2, and
            // calling this before the first pass gives 0x3, which still attaches the listeners.
            mDirtyFlags |= 1;
        }
        // Notifies callbacks registered on this binding that property 5 changed, the same id that
        // setVariable routes here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((LocationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field count is 0, so no change report is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only bit 0x2, set by invalidateAll, attaches listeners; bit 0x1 from setViewModel needs
        // no view work because the callbacks look up the view model on each event. The spinner's
        // nothing-selected and attribute-changed callbacks are passed as null.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //  binding execute

        if ((dirtyFlags & 0x2L) != 0) {
                // read viewModel::onFemaleClicked
                this.femaleButton.setOnClickListener(mCallback2);
                // read viewModel::onMaleClicked
                this.maleButton.setOnClickListener(mCallback1);
                // read viewModel::onRegionSelected
                AdapterViewBindingAdapter.setOnItemSelectedListener(this.regionSpinner, mCallback3, null, null);
                // read viewModel::submit
                this.submitButton.setOnClickListener(mCallback4);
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
            // Overwrites the flags, so a pending 0x1 is replaced; nothing is lost, since 0x1
            // triggers no view work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
