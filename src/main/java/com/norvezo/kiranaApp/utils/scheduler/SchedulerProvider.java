package com.norvezo.kiranaApp.utils.scheduler;

import f.c.e_2;

public interface SchedulerProvider {

    e_2 ui();

    e_2 io();

}
