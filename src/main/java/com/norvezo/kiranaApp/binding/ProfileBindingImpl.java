/*
 * Finds the profile screen's views in an inflated layout and hands them to ProfileBinding. The
 * layout maps to 47 slots: slot 0 is the root FrameLayout, slot 1 the included bottom navigation
 * bar, and slots 2 to 46 are views found by id. No expression reads the view model, so
 * executeBindings only clears the dirty flags and runs the nested bar's bindings. The only
 * observed field is the navigation bar binding, and its changes set bit 0x1.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileBindingImpl extends ProfileBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 47 slots in total; the included bottom_navigation_bar layout sits inside slot 0, and its
    // binding lands in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
    sIncludes.setIncludes(0, 
        new String[] {"bottom_navigation_bar"},
        new int[] {1},
        new int[] {com.norvezo.kiranaApp.R.layout.bottom_navigation_bar});
    // Each id maps to a fixed slot that the private constructor reads. For example, R.id.name goes
    // to slot 9, which is passed on as the name field.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.top_bar, 2);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.logout_text, 3);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.logout, 4);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.profile_layout, 5);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.top_layout, 6);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.inside_imageview_p, 7);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.outide_imageview_p, 8);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.name, 9);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.phone, 10);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.region, 11);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.address, 12);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.landmark, 13);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.age_label, 14);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.age, 15);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.points, 16);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.points_label, 17);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.level_label, 18);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.level, 19);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.progressBar, 20);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.map_btn, 21);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.journey_label, 22);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.journey_card, 23);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.videos, 24);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.video_label, 25);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.offers, 26);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.offers_label1, 27);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.offers_label2, 28);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.sub_count, 29);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.rank_label1, 30);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.total_sale, 31);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.quiz_label, 32);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.layout_data, 33);
    // Slot 34 is passed as the last constructor argument, placeholderCard, cast to CardView.
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.xxx, 34);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.video_Image_button, 35);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.user_rank, 36);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.btn_close, 37);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.hall_of_fame_card, 38);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.leaderboard_recycler, 39);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.track_fmly_btn, 40);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.track_label1, 41);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.track_label2, 42);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.complete_profile_btn, 43);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.family_profile_label1, 44);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.family_profile_label2, 45);
    sViewsWithIds.put(com.norvezo.kiranaApp.R.id.family_profile_label3, 46);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout frameLayout;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 47 equals the highest slot, 46, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }
  private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's parameter order, not slot order: address comes from slot
    // 12, age from slot 15 and ageLabel from slot 14.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[37]
        , (androidx.cardview.widget.CardView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (com.google.android.material.card.MaterialCardView) bindings[38]
        , (android.widget.ImageView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.norvezo.kiranaApp.binding.BottomNavigationBarBinding) bindings[1]
        , (android.widget.ImageButton) bindings[21]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (android.widget.ProgressBar) bindings[20]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[29]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[31]
        , (androidx.cardview.widget.CardView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[36]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (androidx.cardview.widget.CardView) bindings[34]
        );
    // The root FrameLayout is kept privately; it is not one of the public fields.
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    // Sets the initial dirty state and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit, and it overwrites the -1 starting value during
        // construction. Both values are nonzero, so hasPendingBindings reports true until the
        // first executeBindings.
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
    // Pending work in the navigation bar also counts.
    if (bottomNavigationBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 5 is the only one accepted; any other id returns false.
    if (5 == variableId) {
      setViewModel((com.norvezo.kiranaApp.ui.profile.LeaderboardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.norvezo.kiranaApp.ui.profile.LeaderboardViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, consistent with
    // executeBindings reading nothing from the model.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the navigation bar binding uses the same lifecycle owner.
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
    // Field id 0 means the whole nested binding changed; that sets 0x1 and returns true so a
    // rebind follows. Other ids return false.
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
      // Takes and clears the flags under the lock, leaving no pending state behind, even though no
      // view here depends on them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The nested bar runs its own pending bindings.
    executeBindingsOn(this.bottomNavigationBar);
  }
}
