/*
 * Captures one call to TimePickerBottomSheet, with its label, starting hour and minute, sheet
 * state and dismiss and confirm callbacks, so the Compose runtime can run the sheet again with a
 * new Composer.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimingsSheetWrapper implements Function2 {
    public final String label;
    /**
     * initialHour and initialMinute are plain ints fixed when the wrapper is built, and each
     * replay passes the same pair.
     */
    public final int initialHour;
    public final int initialMinute;
    public final SheetState sheetState;
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final int changedFlags;

    public TimingsSheetWrapper(
            String label,
            int initialHour,
            int initialMinute,
            SheetState sheetState,
            Function0 onDismiss,
            Function1 onConfirm,
            int changedFlags) {
        this.label = label;
        this.initialHour = initialHour;
        this.initialMinute = initialMinute;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The integer argument is cast and null-checked by getClass but otherwise ignored. The
        // stored mask goes through with its low bit set by the OR with 1.
        TimePickerDialogKt.TimePickerBottomSheet(this.label, this.initialHour, this.initialMinute, this.sheetState, this.onDismiss, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
