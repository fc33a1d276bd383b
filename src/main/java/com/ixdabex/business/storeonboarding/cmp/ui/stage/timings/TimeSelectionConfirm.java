package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings;

import androidx.compose.material3.TimePickerState;

import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the picked time to the confirm callback as minutes since midnight
public final class TimeSelectionConfirm implements Function0<Unit> {
    public final Function1 onConfirm;
    public final TimePickerState timePickerState;

    public TimeSelectionConfirm(Function1 onConfirm, TimePickerState timePickerState) {
        this.onConfirm = onConfirm;
        this.timePickerState = timePickerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        DateTimeUtil dateTimeUtil = DateTimeUtil.INSTANCE;
        TimePickerState pickerState = this.timePickerState;
        int hours = pickerState.getHour();
        int minutes = pickerState.getMinute();
        dateTimeUtil.getClass();
        // getHour() supplies the hour term and getMinute() the minute term. For example, 9 and 30 give 9 * 60 +
        // 30 = 570. The result is boxed before it is passed on.
        Integer totalMinutes = Integer.valueOf((hours * 60) + minutes);
        this.onConfirm.invoke(totalMinutes);
        return Unit.INSTANCE;
    }
}
