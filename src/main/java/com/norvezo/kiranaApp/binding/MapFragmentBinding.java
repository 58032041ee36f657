/*
 * Abstract binding for the map screen, with final references to its button and two text views and
 * the MapsViewModel slot that a subclass fills through setViewModel.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.ui.map.MapsViewModel;

public abstract class MapFragmentBinding extends ViewDataBinding {

  public final Button btnSet;

  public final TextView latText;

  public final TextView logText;

  protected MapsViewModel mapViewModel;

  protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSet, TextView latText, TextView logText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSet = btnSet;
    this.latText = latText;
    this.logText = logText;
  }
}
