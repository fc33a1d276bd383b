package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings;

import androidx.compose.material3.j0;
import androidx.compose.material3.k0;

import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the picked time to the confirm callback as minutes since midnight
public final class TimeSelectionConfirm implements Function0 {
    public final Function1 onConfirm;
    public final j0 timePickerState;

    public TimeSelectionConfirm(Function1 onConfirm, k0 timePickerState) {
        this.onConfirm = onConfirm;
        this.timePickerState = timePickerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DateTimeUtil dateTimeUtil = DateTimeUtil.INSTANCE;
        j0 pickerState = this.timePickerState;
        int hours = pickerState.b();
        int minutes = pickerState.a();
        dateTimeUtil.getClass();
        // b() supplies the hour term and a() the minute term. For example, 9 and 30 give 9 * 60 +
        // 30 = 570. The result is boxed before it is passed on.
        Integer totalMinutes = Integer.valueOf((hours * 60) + minutes);
        this.onConfirm.invoke(totalMinutes);
        return Unit.INSTANCE;
    }
}
