/*
 * Callbacks that ConflictViewModel uses to report the user's confirm or cancel choice back to the
 * dialog.
 */
package com.norvezo.kiranaApp.ui.login.conflict;

public interface ConflictCallback {

  void onConfirm();
  void onCancel();

}
