/*
 * A zero-argument confirm callback that hides a picker by setting its visibility state to false.
 * It then reports the selected date in milliseconds, if there is one, to a one-argument callback.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PdpSelectionCallback implements Function0 {
    public final androidx.compose.material3.DatePickerState $sliderState;
    public final MutableState $visibleState$delegate;
    public final Function1 $onSelected;

    public PdpSelectionCallback(androidx.compose.material3.DatePickerState sliderState, MutableState visibleState, Function1 onSelected) {
        this.$sliderState = sliderState;
        this.$visibleState$delegate = visibleState;
        this.$onSelected = onSelected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.$visibleState$delegate;
        Boolean bool = Boolean.FALSE;
        mutableState.setValue(bool);
        Number selected = this.$sliderState.getSelectedDateMillis();
        // With no date selected, the picker still closes but the callback is never called. A
        // selection is unboxed and passed on again as a Long.
        if (selected != null) {
            this.$onSelected.invoke(Long.valueOf(selected.longValue()));
        }
        return Unit.INSTANCE;
    }
}
