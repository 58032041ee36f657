/*
 * Binds the offer detail layout to an OfferDetailViewModel; the loading bar's visibility is its
 * only bound property. Setting the view model marks bit 0x2, a change of its observed loading flag
 * marks 0x1, and invalidateAll sets 0x4. Any of these bits leads executeBindings to re-read the
 * flag, re-register the listener on it, and show or hide the bar. The bits are read and cleared
 * under this object's lock, so a change that lands while the bar updates schedules another pass
 * instead of being dropped.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.ui.offer_detail.OfferDetailViewModel;

public class OfferDetailBindingImpl extends OfferDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from ids; slot 0, the root, and slot 1, the loading bar, come from
        // binding tags, which is why only those two get setTag(null).
        sViewsWithIds.put(R.id.offer_title_bar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.offer_title, 4);
        sViewsWithIds.put(R.id.partner_list, 5);
    }

    // views
    private final FrameLayout rootLayout;

    public OfferDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OfferDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: local field 0, the view model's loading flag.
        super(bindingComponent, root, 1
                , (ContentLoadingProgressBar) bindings[1]
                , (ImageButton) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[5]
        );
        this.loadingBar.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x4 alone is enough for a full pass, because both checks in executeBindings test
            // 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is registered; any other id returns false and causes no
                // rebind.
                return onChangeObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservable(ObservableBoolean Observable, int fieldId) {
        // fieldId 0 means the whole ObservableBoolean changed; its new value is read in the next
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((OfferDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OfferDetailViewModel ViewModel) {

        this.offerDetailViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read this view model's flag; a null view model hides the
            // bar, because the flag then counts as false.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean Observable = null;
        BaseViewModel presenter = offerDetailViewModel;
        int loadingBarVisibility = View.VISIBLE;
        boolean presenterIsLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if (presenter != null) {
                // read presenter's loading state
                Observable = presenter.getLoading();
            }
            // Moves the slot 0 listener to the current flag, or removes it when there is none.
            updateRegistration(0, Observable);


            if (Observable != null) {
                presenterIsLoadingGet = Observable.get();
            } else {
                presenterIsLoadingGet = false;
            }
            // 0x10 marks loading and 0x8 not loading, on the local copy only.
            if ((dirtyFlags & 0x7L) != 0) {
                if (presenterIsLoadingGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the loading bar is only shown while loading
            if (!presenterIsLoadingGet) {
                loadingBarVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a flag of true leaves the bar VISIBLE; a flag of false, or no view model,
            // sets it to GONE.
            this.loadingBar.setVisibility(loadingBarVisibility);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
