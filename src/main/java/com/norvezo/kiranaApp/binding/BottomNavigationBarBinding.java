/*
 * Declares the one view the bottom navigation bar layout exposes, so screens that include the bar
 * can reach its BottomNavigationView through this type. Subclasses supply that view from the
 * mapped layout.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base binding for the bottom navigation bar included by the main screens. It has no variables.
 */
public abstract class BottomNavigationBarBinding extends ViewDataBinding {

  public final BottomNavigationView bottomNavigationView;

  protected BottomNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
  }
}
