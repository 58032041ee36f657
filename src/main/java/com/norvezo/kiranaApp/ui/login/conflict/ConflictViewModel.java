/*
 * Forwards the dialog's confirm and cancel actions to the ConflictCallback set as navigator. In
 * this code, that callback is ConflictDialogFragment, which registers itself in onCreateView.
 */
package com.norvezo.kiranaApp.ui.login.conflict;

import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

public class ConflictViewModel extends BaseViewModel<ConflictCallback> {

    public ConflictViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void confirm() {
        getNavigator().onConfirm();
    }

    public void cancel() {
        getNavigator().onCancel();
    }
}
