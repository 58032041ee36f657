/*
 * Subclasses close themselves with dismissDialog, which calls dismiss() whatever tag is passed.
 */
package com.norvezo.kiranaApp.core.base;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs; the subclasses show themselves under their own tag.
 */
public abstract class BaseFragment extends DialogFragment {

    public void dismissDialog(String tag) {
        dismiss();
    }
}
