package com.ixdabex.business.cmpapp.ui;

import com.ixdabex.business.utility.taskmanager.TaskManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback. A null result or any value other than 1 does nothing.
 */
public final class DrawOverAppsResultHandler implements Function1 {
    public DrawOverAppsResultHandler(
        MainActivity mainActivity
    ) {
        super();
        this.activity = mainActivity;
    }

    public final MainActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        Integer integer = (Integer)result;
        // Only a result of 1 starts the draw-over-apps permission request
        if (integer != null && integer.intValue() == 1) {
            // The permission request runs as a task on the activity's task manager rather than
            // directly inside this callback.
            MainActivity activity = this.activity;
            ((TaskManager)activity.taskManager.getValue())
                    .launchTask(new MainActivity$askDrawOverAppsPermission$1(activity, null));
        }
        return Unit.INSTANCE;
    }
}
