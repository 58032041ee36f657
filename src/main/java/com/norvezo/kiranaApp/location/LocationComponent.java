/*
 * Dagger injector declaration that supplies members to LocationFragment, with an abstract builder.
 */
package com.norvezo.kiranaApp.location;

public interface LocationComponent extends dagger.android.AndroidInjector<LocationFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<LocationFragment> {
    }
}
