/*
 * Base for view models that keep a navigator of type N, a loading flag and a CompositeDisposable.
 * Several names lead to the same state: getView and getNavigator read one field, while attachView,
 * setView and setNavigator all write it. setLoading forwards to setIsLoading, which sets the
 * ObservableBoolean so bound views update.
 */
package com.norvezo.kiranaApp.core.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the data manager, the schedulers, the screen's navigator and the loading flag the layouts
 * observe. Subscriptions added to the composite disposable end with the view model.
 */
public abstract class BaseViewModel<N> extends ViewModel {

    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final ObservableBoolean loading = new ObservableBoolean();
    /**
     * Null until attachView, setView or setNavigator is called, so callers of getNavigator must
     * allow for that.
     */
    private N navigator;

    public BaseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public N getNavigator() {
        return navigator;
    }

    public N getView() {
        return navigator;
    }

    public void setNavigator(N navigator) {
        this.navigator = navigator;
    }

    public void attachView(N view) {
        setNavigator(view);
    }

    public void setView(N view) {
        setNavigator(view);
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public void setIsLoading(boolean isLoading) {
        loading.set(isLoading);
    }

    public void setLoading(boolean isLoading) {
        setIsLoading(isLoading);
    }

    @Override
    protected void onCleared() {
        // Disposing first ends every subscription a subclass added, so none delivers results to a
        // cleared model. After this, the composite disposes anything added to it at once.
        compositeDisposable.dispose();
        super.onCleared();
    }
}
