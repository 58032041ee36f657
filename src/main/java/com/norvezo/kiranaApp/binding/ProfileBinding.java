/*
 * Holds every view of the profile screen as a public final field, plus a LeaderboardViewModel
 * reference. The constructor receives views already found by a subclass and only stores them, in
 * parameter order. The bottom navigation bar is a nested binding rather than a plain view, and it
 * is the only member the constructor registers with the base class.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.ui.profile.LeaderboardViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ProfileBinding extends ViewDataBinding {

  @NonNull public final TextView address;

  @NonNull public final TextView age;

  @NonNull public final TextView ageLabel;

  @NonNull public final ImageView btnClose;

  @NonNull public final CardView completeProfileButton;

  @NonNull public final TextView familyProfileLabel1;

  @NonNull public final TextView familyProfileLabel2;

  @NonNull public final TextView familyProfileLabel3;

  @NonNull public final MaterialCardView hallOfFameCard;

  @NonNull public final ImageView insideImageView;

  @NonNull public final CardView journeyCard;

  @NonNull public final TextView journeyLabel;

  @NonNull public final TextView landmark;

  @NonNull public final LinearLayout layoutData;

  @NonNull public final RecyclerView leaderboardRecycler;

  @NonNull public final TextView level;

  @NonNull public final TextView levelLabel;

  /**
   * An ImageView filled from the view with id logout, alongside logoutText.
   */
  @NonNull public final ImageView logoutButton;

  @NonNull public final TextView logoutText;

  /**
   * Binding of the included bottom navigation layout; its bindings run from this binding's
   * executeBindings.
   */
  @NonNull public final BottomNavigationBarBinding bottomNavigationBar;

  @NonNull public final ImageButton mapButton;

  @NonNull public final TextView name;

  @NonNull public final TextView offers;

  @NonNull public final TextView offersLabel1;

  @NonNull public final TextView offersLabel2;

  /**
   * Filled from the view with id outide_imageview_p.
   */
  @NonNull public final ImageView outsideImageView;

  @NonNull public final TextView phone;

  @NonNull public final TextView points;

  @NonNull public final TextView pointsLabel;

  @NonNull public final MaterialCardView profileLayout;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView quizLabel;

  @NonNull public final TextView rankLabel1;

  @NonNull public final TextView region;

  @NonNull public final TextView subCount;

  @NonNull public final RelativeLayout topBar;

  @NonNull public final RelativeLayout topLayout;

  @NonNull public final TextView totalSale;

  /**
   * Filled from the view with id track_fmly_btn.
   */
  @NonNull public final CardView trackFamilyButton;

  @NonNull public final TextView trackLabel1;

  @NonNull public final TextView trackLabel2;

  @NonNull public final TextView userRank;

  @NonNull public final ImageView videoImageButton;

  @NonNull public final TextView videoLabel;

  @NonNull public final TextView videos;

  /**
   * Declared as CardView; the implementation fills it from the view with id xxx.
   */
  @NonNull public final CardView placeholderCard;

  /**
   * Starts null; ProfileBindingImpl.setViewModel stores the model here.
   */
  protected LeaderboardViewModel mViewModel;

  /**
   * The argument order must match the subclass call exactly, because many parameters share a type.
   * Swapping two TextView arguments still compiles but puts each view in the other's field.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView age, TextView ageLabel, ImageView btnClose,
      CardView completeProfileButton, TextView familyProfileLabel1, TextView familyProfileLabel2,
      TextView familyProfileLabel3, MaterialCardView hallOfFameCard, ImageView insideImageView,
      CardView journeyCard, TextView journeyLabel, TextView landmark, LinearLayout layoutData,
      RecyclerView leaderboardRecycler, TextView level, TextView levelLabel, ImageView logoutButton,
      TextView logoutText, BottomNavigationBarBinding bottomNavigationBar, ImageButton mapButton,
      TextView name, TextView offers, TextView offersLabel1, TextView offersLabel2,
      ImageView outsideImageView, TextView phone, TextView points, TextView pointsLabel,
      MaterialCardView profileLayout, ProgressBar progressBar, TextView quizLabel,
      TextView rankLabel1, TextView region, TextView subCount, RelativeLayout topBar,
      RelativeLayout topLayout, TextView totalSale, CardView trackFamilyButton, TextView trackLabel1,
      TextView trackLabel2, TextView userRank, ImageView videoImageButton, TextView videoLabel,
      TextView videos, CardView placeholderCard) {
    // _localFieldCount tells the base class how many observed slots to reserve; the implementation
    // passes 1, for the navigation bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.age = age;
    this.ageLabel = ageLabel;
    this.btnClose = btnClose;
    this.completeProfileButton = completeProfileButton;
    this.familyProfileLabel1 = familyProfileLabel1;
    this.familyProfileLabel2 = familyProfileLabel2;
    this.familyProfileLabel3 = familyProfileLabel3;
    this.hallOfFameCard = hallOfFameCard;
    this.insideImageView = insideImageView;
    this.journeyCard = journeyCard;
    this.journeyLabel = journeyLabel;
    this.landmark = landmark;
    this.layoutData = layoutData;
    this.leaderboardRecycler = leaderboardRecycler;
    this.level = level;
    this.levelLabel = levelLabel;
    this.logoutButton = logoutButton;
    this.logoutText = logoutText;
    this.bottomNavigationBar = bottomNavigationBar;
    // Marks the navigation bar binding as nested in this one, so that this binding drives its
    // rebinding.
    setContainedBinding(this.bottomNavigationBar);
    this.mapButton = mapButton;
    this.name = name;
    this.offers = offers;
    this.offersLabel1 = offersLabel1;
    this.offersLabel2 = offersLabel2;
    this.outsideImageView = outsideImageView;
    this.phone = phone;
    this.points = points;
    this.pointsLabel = pointsLabel;
    this.profileLayout = profileLayout;
    this.progressBar = progressBar;
    this.quizLabel = quizLabel;
    this.rankLabel1 = rankLabel1;
    this.region = region;
    this.subCount = subCount;
    this.topBar = topBar;
    this.topLayout = topLayout;
    this.totalSale = totalSale;
    this.trackFamilyButton = trackFamilyButton;
    this.trackLabel1 = trackLabel1;
    this.trackLabel2 = trackLabel2;
    this.userRank = userRank;
    this.videoImageButton = videoImageButton;
    this.videoLabel = videoLabel;
    this.videos = videos;
    this.placeholderCard = placeholderCard;
  }
}
