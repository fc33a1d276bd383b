/*
 * Defers rendering of AttendanceScreen for one view model until it is called with a Composer and a
 * changed value, so it fits wherever a Composer-and-int function is expected.
 */
package com.ixdabex.business.attendance.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttendanceScreenComposable implements Function2 {
    public final int switching_field;
    public final AttendanceScreenViewModel value_holder;

    public AttendanceScreenComposable(AttendanceScreenViewModel attendanceScreenViewModel, int flags) {
        this.switching_field = flags;
        this.value_holder = attendanceScreenViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The constructor's flags are kept in switching_field; invoke sets their lowest bit, so 0
        // becomes 1 before updateChangedFlags, and it ignores the changed argument passed in.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.switching_field | 1);
        AttendanceScreenKt.AttendanceScreen(this.value_holder, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
