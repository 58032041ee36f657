/*
 * Holds the views of the details form and the map panel as public fields for callers to wire up,
 * plus the LocationViewModel slot that a subclass fills through setViewModel. The constructor
 * stores each view as passed. The parameter order differs from the field order, and many
 * parameters share a type, so a subclass that swaps two of the same type still compiles but binds
 * the wrong view.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.location.LocationViewModel;

/**
 * Base binding for fragment_details. Fields are named as LocationFragment and its listeners use
 * them.
 */
public abstract class FormBaseBinding extends ViewDataBinding {

  public final EditText addressInput;
  public final ImageButton femaleButton;
  public final TextView femaleLabel;
  public final LinearLayout genderInputLayout;
  public final LinearLayout genderLabelLayout;
  public final LinearLayout layoutEdit;
  public final ImageButton maleButton;
  public final TextView maleLabel;
  public final LinearLayout mapLayout;
  public final EditText nameInput;
  public final AppCompatSpinner regionSpinner;
  public final ImageButton submitButton;
  public final RelativeLayout detailsLayout;
  public final TextView headingText;
  public final TextView latitudeText;
  public final TextView longitudeText;
  public final Button locationText;
  public final Button confirmLocationButton;
  // The icon beside the coordinates on the map panel; it has no id of its own.
  public final ImageView locationIcon;

  /**
   * Protected so a subclass's setViewModel can store it; nothing in this class reads it.
   */
  protected LocationViewModel viewModel;

  protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressInput, Button confirmLocationButton, RelativeLayout detailsLayout,
      ImageButton femaleButton, TextView femaleLabel, LinearLayout genderInputLayout,
      LinearLayout genderLabelLayout, TextView latitudeText, LinearLayout layoutEdit,
      TextView longitudeText, ImageButton maleButton, TextView maleLabel, LinearLayout mapLayout,
      EditText nameInput, AppCompatSpinner regionSpinner, Button locationText,
      ImageButton submitButton, TextView headingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.confirmLocationButton = confirmLocationButton;
    this.detailsLayout = detailsLayout;
    this.femaleButton = femaleButton;
    this.femaleLabel = femaleLabel;
    this.genderInputLayout = genderInputLayout;
    this.genderLabelLayout = genderLabelLayout;
    this.latitudeText = latitudeText;
    this.layoutEdit = layoutEdit;
    this.longitudeText = longitudeText;
    this.maleButton = maleButton;
    this.maleLabel = maleLabel;
    this.mapLayout = mapLayout;
    this.nameInput = nameInput;
    this.regionSpinner = regionSpinner;
    this.locationText = locationText;
    this.submitButton = submitButton;
    this.headingText = headingText;
    // latitudeText must already sit under a ViewGroup parent, or this line throws. The icon is
    // found by position, not id: it is the first child of whatever group holds latitudeText. If
    // that child is not an ImageView, for example when the latitude text itself comes first,
    // locationIcon is null, so callers must check it before use.
    View icon = ((ViewGroup) latitudeText.getParent()).getChildAt(0);
    this.locationIcon = icon instanceof ImageView ? (ImageView) icon : null;
  }

  public abstract void setViewModel(LocationViewModel viewModel);
}
