/*
 * Declares the view references a feed screen binding exposes: a loading progress bar, two
 * RecyclerViews and an included bottom navigation binding. It also holds a protected viewModel
 * slot that concrete subclasses fill through their own setters. Subclasses locate the views and
 * hand them to the constructor, which stores each one once.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.ui.feed.FeedViewModel;

public abstract class FeedBinding extends ViewDataBinding {
    protected FeedViewModel viewModel;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView feedRecyclerView;
    public final RecyclerView instafeedRecycler;
    public final com.norvezo.kiranaApp.binding.BottomNavigationBarBinding bottomNavigation;
    protected FeedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ContentLoadingProgressBar progressBar, RecyclerView feedRecyclerView, RecyclerView instafeedRecycler
            , com.norvezo.kiranaApp.binding.BottomNavigationBarBinding bottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.feedRecyclerView = feedRecyclerView;
        this.instafeedRecycler = instafeedRecycler;
        this.bottomNavigation = bottomNavigation;
        // Marks this binding as the container of the included bar, so the library routes the bar's
        // rebind requests through this binding.
        setContainedBinding(this.bottomNavigation);
    }

}
