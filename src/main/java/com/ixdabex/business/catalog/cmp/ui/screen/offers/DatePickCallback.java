/*
 * Confirm handler for a Material3 date picker dialog. It first hides the dialog through the shared
 * show flag. Only when the picker has a selection does it turn the picked instant into a calendar
 * date in the system time zone, take the last instant of that date, and pass its epoch
 * milliseconds to onDateSelected.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DatePickCallback implements Function0 {

    public final androidx.compose.material3.DatePickerState pickerState;
    public final MutableState showDialog;
    public final Function1 onDateSelected;

    public DatePickCallback(androidx.compose.material3.DatePickerState pickerState, MutableState showDialog, Function1 onDateSelected) {
        this.pickerState = pickerState;
        this.showDialog = showDialog;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final Object invoke() {
        // The dialog is hidden before the selection is checked, so confirming with nothing
        // selected still dismisses it.
        this.showDialog.setValue(Boolean.FALSE);
        Number selectedMillis = this.pickerState.getSelectedDateMillis();
        // With no selection the callback is skipped, so onDateSelected is never called with null.
        if (selectedMillis != null) {
            long longValue = selectedMillis.longValue();
            DateTimeUtil.INSTANCE.getClass();
            Instant.Companion.getClass();
            // For example, if the instant falls on local day D, the result is D at 23:59:59.999 in
            // that zone, one millisecond before D+1 begins.
            Instant instant = Instant.Companion.fromEpochMilliseconds(longValue);
            TimeZone.Companion.getClass();
            // Last millisecond of the selected day in the system time zone
            Long epochMillis = kotlinx.datetime.TimeZoneKt.toInstant(new LocalDateTime(kotlinx.datetime.TimeZoneKt.toLocalDateTime(instant, TimeZone.Companion.currentSystemDefault()).getDate(), new LocalTime(23, 59, 59, 999000000)), TimeZone.Companion.currentSystemDefault()).toEpochMilliseconds();
            // The value is passed as a boxed non-null Long.
            this.onDateSelected.invoke(epochMillis);
        }
        return Unit.INSTANCE;
    }
}
