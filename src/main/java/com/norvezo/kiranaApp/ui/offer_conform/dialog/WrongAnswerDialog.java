/*
 * A plain Dialog built with the given context and theme that also keeps the WrongAnswerFragment
 * passed in.
 */
package com.norvezo.kiranaApp.ui.offer_conform.dialog;

import android.app.Dialog;
import android.content.Context;

class WrongAnswerDialog extends Dialog {
    final WrongAnswerFragment fragment;

    WrongAnswerDialog(WrongAnswerFragment fragment, Context context, int theme) {
        super(context, theme);
        this.fragment = fragment;
    }
}
