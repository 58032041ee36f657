/*
 * Connects the phone verification layout to a PhoneVerificationViewModel. It shows the progress
 * bar while the model's loading flag is true and routes both button clicks to the model.
 * setViewModel, invalidateAll and the observable callbacks record changes as bits in mDirtyFlags,
 * under a lock on this. executeBindings takes and clears those bits and updates only the affected
 * views. The nested toolbar binding is invalidated, checked and executed together with this one,
 * and both clicks arrive through onPositionClick, keyed by the number each listener was created
 * with.
 */
package com.norvezo.kiranaApp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.ui.listeners.PositionClickListener;

public class PhoneVerifyBindingImpl extends PhoneVerifyBinding implements PositionClickListener.ClickHandler {

  /**
   * The layout has 8 binding slots; inside slot 1 (the LinearLayout) an included toolbar_main
   * layout is bound into slot 5.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  static {
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_main"},
        new int[] {5},
        new int[] {com.norvezo.kiranaApp.R.layout.toolbar_main});
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with ids but no binding expressions still get slots, here 6 and 7, so the mobile and
    // OTP fields can be handed to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.mobileField, 6);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.otpField, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout frameLayout;
  @NonNull
  private final android.widget.LinearLayout linearLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener resendClickListener;
  @Nullable
  private final android.view.View.OnClickListener verifyClickListener;

  public PhoneVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills an 8-element array by slot number; the private
    // constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PhoneVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2: slot 0 is the toolbar binding and slot 1 is the loading
    // ObservableBoolean, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (com.norvezo.kiranaApp.binding.ToolbarBinding) bindings[5]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.progressBar.setTag(null);
    this.verifyButton.setTag(null);
    this.resendButton.setTag(null);
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.resendClickListener = new com.norvezo.kiranaApp.ui.listeners.PositionClickListener(this, 2);
    this.verifyClickListener = new com.norvezo.kiranaApp.ui.listeners.PositionClickListener(this, 1);
    // Marks everything dirty so the first executeBindings attaches the listeners and sets the
    // progress bar visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags: 0x8 alone is enough, because every branch of
        // executeBindings tests a mask that includes it (0xe or 0x8).
        mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested toolbar also counts, even when this binding's own flags are
    // clear.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 5 is the only one this layout accepts; any other id returns false, and an object
    // of the wrong type fails the cast with ClassCastException.
    if (5 == variableId) {
      setViewModel((com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 lies inside the 0xe mask, so the next pass re-reads the loading flag from the new
        // model. The click listeners need no rebind, because they read mViewModel at click time.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar binding uses the same lifecycle owner.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.norvezo.kiranaApp.binding.ToolbarBinding) object, fieldId);
      case 1 :
        return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.norvezo.kiranaApp.binding.ToolbarBinding Toolbar, int fieldId) {
    // Field id 0 means the whole object changed; that sets bit 0x1 and returns true so a rebind
    // follows. Other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change that arrives during this pass
      // marks the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelLoadingState = null;
    boolean viewModelLoadingStateAndroidXDatabindingViewDataBindingSafeUnboxViewModelLoadingState = false;
    int viewModelLoadingStateViewGONEViewVISIBLE = 0;
    com.norvezo.kiranaApp.core.base.BaseViewModel viewModel = mViewModel;

    // 0xe covers a new loading value (0x2), a new view model (0x4) or a full invalidation (0x8).
    if ((dirtyFlags & 0xeL) != 0) {
        // read viewModel.loadingState
        viewModelLoadingState = (viewModel != null) ? viewModel.getLoading() : null;
        // Registers the current loading observable as local field 1, so its later changes reach
        // onChangeLoadingState and set 0x2.
        updateRegistration(1, viewModelLoadingState);


        if((dirtyFlags & 0xeL) != 0) {
            // A null view model or a null loading field leaves the value false, which hides the
            // progress bar.
            if(viewModelLoadingState != null) {
                // read viewModel.loadingState.get()
                viewModelLoadingStateAndroidXDatabindingViewDataBindingSafeUnboxViewModelLoadingState = viewModelLoadingState.get();
            }
            if((dirtyFlags & 0xeL) != 0) {
                // Example: with the loading flag true, 0x20 is set and the bar becomes VISIBLE;
                // with it false, 0x10 is set and the bar becomes GONE.
                if(viewModelLoadingStateAndroidXDatabindingViewDataBindingSafeUnboxViewModelLoadingState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                viewModelLoadingStateViewGONEViewVISIBLE = ((viewModelLoadingStateAndroidXDatabindingViewDataBindingSafeUnboxViewModelLoadingState) ? (View.VISIBLE) : (View.GONE));
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.progressBar.setVisibility(viewModelLoadingStateViewGONEViewVISIBLE);
    }
    // Only a full invalidation attaches the click listeners; a later setViewModel alone sets just
    // 0x4 and skips this branch.
    if ((dirtyFlags & 0x8L) != 0) {

        this.verifyButton.setOnClickListener(verifyClickListener);
        this.resendButton.setOnClickListener(resendClickListener);
    }
    // The toolbar's own pending bindings run after this layout's views are updated.
    executeBindingsOn(toolbar);
  }
  // callback impls
  @Override
  public final void onPositionClick(int position, android.view.View callbackArg_0) {
    // Each case reads mViewModel once into a local, so the null check and the call see the same
    // reference; with no model set, the click does nothing.
    switch(position) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Position 1, the verify button, runs triggerPrimaryAction.
            viewModel.triggerPrimaryAction();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Position 2, the resend button, runs triggerSubmit.
            viewModel.triggerSubmit();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): viewModel.loadingState
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.loadingState ? View.VISIBLE : View.GONE, false branch
      flag 5 (0x20L): viewModel.loadingState ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
