/*
 * Captures a Modifier and flags so that invoking it with a Composer re-runs PrinterHeader with
 * them; the second, boxed int argument is cast and checked but not used.
 */
package com.ixdabex.business.printer.cmp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrinterHeaderContent implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;

    public PrinterHeaderContent(Modifier modifier, int changedFlags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object num) {
        Composer composer = (Composer) rawComposer;
        ((Integer) num).getClass();
        // Bit 0 is set on the captured flags, so 2 becomes 3, before updateChangedFlags adjusts
        // them.
        PrinterSettingsScreenKt.PrinterHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
