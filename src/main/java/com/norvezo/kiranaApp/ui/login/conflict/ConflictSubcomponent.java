/*
 * Dagger Android injector for ConflictDialogFragment, with a Builder for creating one subcomponent
 * instance per fragment.
 */
package com.norvezo.kiranaApp.ui.login.conflict;

import dagger.android.AndroidInjector;

public interface ConflictSubcomponent extends AndroidInjector<ConflictDialogFragment> {

  abstract class Builder extends AndroidInjector.Builder<ConflictDialogFragment> {}
}
