// Stands in for dagger-android-support's HasSupportFragmentInjector, on androidx Fragment (the served one takes the old support Fragment).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
