/*
 * Supplies the schedulers for UI-thread work and for I/O work, one method each.
 */
package com.norvezo.kiranaApp.utils.scheduler;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler ui();

    Scheduler io();

}
