/*
 * Captures a flags value so that invoking it with a Composer and a boxed int re-runs
 * OrderListView; the int argument is only type-checked and never read.
 */
package com.ixdabex.business.printer.cmp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel;
import com.ixdabex.business.printer.contract.cmp.model.OrderInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrinterFlagsContent implements Function2 {
    public final int changedFlags;

    public PrinterFlagsContent(int changedFlags) {
        // Reads the view model's shared order info so that its class is initialised first.
        OrderInfo orderInfo = PrinterSettingsViewModel.Companion.getSampleOrderInfo();
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object num) {
        Composer composer = (Composer) rawComposer;
        ((Integer) num).getClass();
        // OR-ing in 1 sets bit 0, so captured flags of 4 become 5 before updateChangedFlags
        // adjusts them for the call.
        PrinterReceiptViewsKt.OrderListView(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
