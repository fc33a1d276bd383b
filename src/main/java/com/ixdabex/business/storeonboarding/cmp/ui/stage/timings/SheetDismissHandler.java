package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Resets the sheet's visibility and pending time once the sheet is no longer shown
public final class SheetDismissHandler implements Function1<Throwable, Unit> {
    public final SheetState sheetState;
    public final MutableState isSheetVisible;
    public final MutableState pendingTime;

    public SheetDismissHandler(SheetState sheetState, MutableState isSheetVisible, MutableState pendingTime) {
        this.sheetState = sheetState;
        this.isSheetVisible = isSheetVisible;
        this.pendingTime = pendingTime;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable obj) {
        // Visibility and pending time are reset together, and only when sheetState.isVisible() returns
        // false; otherwise this call changes nothing.
        if (!this.sheetState.isVisible()) {
            this.isSheetVisible.setValue(Boolean.FALSE);
            this.pendingTime.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
