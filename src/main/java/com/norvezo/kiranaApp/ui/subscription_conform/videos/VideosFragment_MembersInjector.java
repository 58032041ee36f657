/*
 * Sets a VideosFragment's viewModelFactory field directly, in the way Dagger's members injection
 * does; this is the class's only helper.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.videos;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class VideosFragment_MembersInjector {

    public static void injectViewModelFactory(VideosFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
