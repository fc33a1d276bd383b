package com.ixdabex.business.cmpapp.ui;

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
            // The permission request launches its own coroutine in the activity's lifecycle scope.
            this.activity.askDrawOverAppsPermission();
        }
        return Unit.INSTANCE;
    }
}
