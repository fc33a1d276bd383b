/*
 * A single Function0 class that serves two unrelated callbacks, chosen by mode, with its three
 * Object fields cast to a different type in each branch. Mode 0 confirms a date picker: it hides
 * the dialog and, if a date is selected, reports the start of that day in the system time zone.
 * Any other mode first runs the callback held in first, then submits packed-order pictures for the
 * order details held in third.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DatePickConfirmAction implements Function0 {

    /**
     * Zero picks the date branch and every other value picks the order branch, so the field types
     * must match that branch or the casts throw ClassCastException.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DatePickConfirmAction(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((MutableState) this.second).setValue(Boolean.FALSE);
                Number selectedMillis = ((androidx.compose.material3.DatePickerState) this.first).getSelectedDateMillis();
                // With no selection nothing is reported, but the dialog is still hidden. For local
                // day D the result is D at 00:00:00.000, the counterpart of DatePickCallback,
                // which reports D at 23:59:59.999.
                if (selectedMillis != null) {
                    long longValue = selectedMillis.longValue();
                    DateTimeUtil.INSTANCE.getClass();
                    // Start of the selected day in the system time zone
                    Long epochMillis = kotlinx.datetime.TimeZoneKt.toInstant(new LocalDateTime(kotlinx.datetime.TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochMilliseconds(longValue), TimeZone.Companion.currentSystemDefault()).getDate(), new LocalTime(0, 0, 0, 0)), TimeZone.Companion.currentSystemDefault()).toEpochMilliseconds();
                    ((Function1) this.third).invoke(epochMillis);
                }
                return Unit.INSTANCE;
            // The first callback runs before the view model call, so whatever it changes is
            // already in place when the submission starts.
            default:
                ((Function0) this.first).invoke();
                ((OrderCameraScreenViewModel) this.second).onOrderPackedPicturesSubmission((OrderDetailsViewData) this.third);
                return Unit.INSTANCE;
        }
    }
}
