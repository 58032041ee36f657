/*
 * Dismisses the given wrong-answer dialog fragment whenever the view this listener is attached to
 * is tapped.
 */
package com.norvezo.kiranaApp.ui.offer_conform.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final WrongAnswerFragment fragment;

    DismissClickListener(WrongAnswerFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
