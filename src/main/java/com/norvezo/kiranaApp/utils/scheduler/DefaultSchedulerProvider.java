/*
 * Supplies RxJava's Android main-thread scheduler for ui() and its shared I/O scheduler for io(),
 * for code that takes a SchedulerProvider.
 */
package com.norvezo.kiranaApp.utils.scheduler;

import io.reactivex.Scheduler;

/**
 * Implementation of the {@link SchedulerProvider}.
 */
public class DefaultSchedulerProvider implements SchedulerProvider {

    public DefaultSchedulerProvider() {
    }


    @Override
    public Scheduler ui() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }


    @Override
    public Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

}
