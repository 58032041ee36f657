/*
 * Data-binding item-selected listener that tags each selection with a position fixed at
 * construction and forwards it, with all the selection details, to an ItemSelectedHandler.
 */
package com.norvezo.kiranaApp.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

public final class PositionItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected {
  final ItemSelectedHandler handler;
  final int position;
  
  public PositionItemSelectedListener(ItemSelectedHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }
  
  @Override
  public void onItemSelected(AdapterView parent, View selectedView, int selectedIndex, long selectedId) {
    // position identifies the owner and selectedIndex the chosen entry: a listener built with
    // position 3 whose AdapterView selects entry 1 calls onPositionSelected(3, parent, view, 1,
    // id).
    handler.onPositionSelected(position, parent, selectedView, selectedIndex, selectedId);
  }
  
  public interface ItemSelectedHandler {
    void onPositionSelected(int position, AdapterView parent, View selectedView, int selectedIndex,
        long selectedId);
  }
}
