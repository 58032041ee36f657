/*
 * A Dagger AndroidInjector for VideosFragment, with an abstract Builder that Dagger's
 * AndroidInjector.Builder base completes.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.videos;

public interface VideosFragmentComponent extends dagger.android.AndroidInjector<VideosFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<VideosFragment> { }

}
