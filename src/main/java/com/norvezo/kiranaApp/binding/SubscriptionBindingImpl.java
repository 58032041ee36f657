/*
 * Finds the subscription screen's views in a 7-slot layout and passes them to SubscriptionBinding.
 * Slot 0 is the root ConstraintLayout, slot 1 the included bottom navigation bar, and slots 2 to 6
 * are views found by id. No expression reads the view model, so executeBindings clears the flags
 * and runs the nested bar's bindings. Changes to the bar set bit 0x1.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubscriptionBindingImpl extends SubscriptionBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"bottom_navigation_bar"},
        new int[] {1},
        new int[] {com.norvezo.kiranaApp.R.layout.bottom_navigation_bar});
    // Ids map to slots that the private constructor casts. For example, the view with id loading
    // (slot 5) becomes frameLayout, and the one with id address_looking_up (slot 6) becomes
    // progressBar.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.logout_text, 2);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.logout, 3);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.quiz_recycler_view, 4);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.loading, 5);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.address_looking_up, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // dirty flag
  private long mDirtyFlags = -1L;

  public SubscriptionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, for the navigation bar binding. Arguments follow the base class order,
    // so slot 3 (id logout) becomes backButton and slot 2 (id logout_text) becomes title.
    super(bindingComponent, root, 1
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.norvezo.kiranaApp.binding.BottomNavigationBarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit; it replaces the -1 starting value during construction.
        mDirtyFlags = 0x4L;
    }
    bottomNavigationBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (bottomNavigationBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This layout's view model uses variable id 1, not the 5 used by the other screens; any other
    // id returns false.
    if (1 == variableId) {
      setViewModel((com.norvezo.kiranaApp.ui.subscription.SubscriptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.norvezo.kiranaApp.ui.subscription.SubscriptionViewModel ViewModel) {
    // Only stores the model, with no dirty bit or rebind, since no view reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.bottomNavigationBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomNavigationBar((com.norvezo.kiranaApp.binding.BottomNavigationBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomNavigationBar(com.norvezo.kiranaApp.binding.BottomNavigationBarBinding BottomNavigationBar, int fieldId) {
    // Field id 0 (the whole nested binding) sets 0x1 and returns true so a rebind follows; other
    // ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Runs the navigation bar's pending bindings.
    executeBindingsOn(this.bottomNavigationBar);
  }
}
