/*
 * Click listener that carries a fixed item position, so one ClickHandler can serve many views and
 * learn which position was clicked along with the clicked view.
 */
package com.norvezo.kiranaApp.ui.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  
  final ClickHandler handler;
  final int position;
  
  public PositionClickListener(ClickHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }
  
  @Override
  public void onClick(View view) {
    this.handler.onPositionClick(position, view);
  }
  
  public interface ClickHandler {
    void onPositionClick(int position, View view);
  }
}
