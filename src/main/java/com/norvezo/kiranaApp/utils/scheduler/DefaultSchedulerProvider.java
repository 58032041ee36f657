package com.norvezo.kiranaApp.utils.scheduler;

import f.c.e_2;

/**
 * Implementation of the {@link SchedulerProvider}.
 */
public class DefaultSchedulerProvider implements SchedulerProvider {

    public DefaultSchedulerProvider() {
    }


    @Override
    public e_2 ui() {
        return f.c.a.b.b_2.a();
    }


    @Override
    public e_2 io() {
        return f.c.h.b_2.a();
    }

}
