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
 * Base binding for fragment_details. Views are exposed under the layout's names and under the
 * names LocationFragment and its listeners use.
 */
public abstract class FormBaseBinding extends ViewDataBinding {

  public final EditText addressInput;
  public final Button btnSet;
  public final RelativeLayout detailLayout;
  public final ImageButton femaleButton;
  public final TextView femaleLabel;
  public final LinearLayout genderInputLayout;
  public final LinearLayout genderLabelLayout;
  public final TextView latText;
  public final LinearLayout layoutEdit;
  public final TextView logText;
  public final ImageButton maleButton;
  public final TextView maleLabel;
  public final LinearLayout mapLayout;
  public final EditText nameInput;
  public final AppCompatSpinner regionSpinner;
  public final Button shopLatlong;
  public final ImageButton submitButton;
  public final TextView welcomeText;

  // Names used by LocationFragment and its listeners.
  public final RelativeLayout detailsLayout;
  public final TextView headingText;
  public final TextView latitudeText;
  public final TextView longitudeText;
  public final AppCompatSpinner spinner;
  public final Button locationText;
  public final Button confirmLocationButton;
  // The icon beside the coordinates on the map panel; it has no id of its own.
  public final ImageView locationIcon;

  protected LocationViewModel viewModel;

  protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressInput, Button btnSet, RelativeLayout detailLayout, ImageButton femaleButton,
      TextView femaleLabel, LinearLayout genderInputLayout, LinearLayout genderLabelLayout,
      TextView latText, LinearLayout layoutEdit, TextView logText, ImageButton maleButton,
      TextView maleLabel, LinearLayout mapLayout, EditText nameInput, AppCompatSpinner regionSpinner,
      Button shopLatlong, ImageButton submitButton, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.btnSet = confirmLocationButton = btnSet;
    this.detailLayout = detailsLayout = detailLayout;
    this.femaleButton = femaleButton;
    this.femaleLabel = femaleLabel;
    this.genderInputLayout = genderInputLayout;
    this.genderLabelLayout = genderLabelLayout;
    this.latText = latitudeText = latText;
    this.layoutEdit = layoutEdit;
    this.logText = longitudeText = logText;
    this.maleButton = maleButton;
    this.maleLabel = maleLabel;
    this.mapLayout = mapLayout;
    this.nameInput = nameInput;
    this.regionSpinner = spinner = regionSpinner;
    this.shopLatlong = locationText = shopLatlong;
    this.submitButton = submitButton;
    this.welcomeText = headingText = welcomeText;
    View icon = ((ViewGroup) latText.getParent()).getChildAt(0);
    this.locationIcon = icon instanceof ImageView ? (ImageView) icon : null;
  }

  public abstract void setViewModel(LocationViewModel viewModel);
}
