/*
 * Binds a layout made of a recycler view and an included bottom navigation bar whose own binding
 * is kept as a field, so callers reach the bar's BottomNavigationView through bottomNavigation. A
 * VideosViewModel slot is kept for subclasses; this class never sets or reads it.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.ui.subscription_conform.videos.VideosViewModel;

/**
 * Holds the views of a layout with a recycler and an included bottom navigation bar. Subclasses
 * supply them in constructor order.
 */
public abstract class VideosBinding extends ViewDataBinding {
    protected VideosViewModel viewModel;
    public final RecyclerView recyclerView;
    public final BottomNavigationBarBinding bottomNavigation;

    protected VideosBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomNavigationBarBinding bottomNavigation, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        // Registers the included bar as a child of this binding.
        setContainedBinding(this.bottomNavigation);
        this.recyclerView = recyclerView;
    }
}
