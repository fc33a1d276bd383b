/*
 * Captures the arguments of PrinterReceipt, among them the printers list, display strings, the
 * enabled and connected states and an OrderIdOrPrinterTextAction callback. Invoking it with a
 * Composer calls PrinterReceipt again with them. In invoke, both flag words pass through
 * updateChangedFlags, and only the first gets bit 0 set. The second invoke argument is cast to
 * Integer and checked but otherwise ignored.
 */
package com.ixdabex.business.printer.cmp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.analytics.OrderIdOrPrinterTextAction;
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel;
import com.ixdabex.business.printer.contract.cmp.model.OrderInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrinterReceiptContent implements Function2 {
    /**
     * Declared as the general Function1 type, although the constructor only lets an
     * OrderIdOrPrinterTextAction be stored here.
     */
    public final Function1 analytics;
    public final int changedFlags;
    public final int changedFlags2;
    public final String address;
    public final boolean isConnected;
    public final boolean isEnabled;
    public final String label;
    public final String model;
    public final List printers;
    public final String serial;
    public final Modifier modifier;
    public final String status;
    public final String subtitle;
    public final String title;

    public PrinterReceiptContent(Modifier modifier, List printers, String title, String subtitle, String status, String address, String model, String serial, String label, boolean isEnabled, boolean isConnected, OrderIdOrPrinterTextAction analytics, int changedFlags, int changedFlags2) {
        // Reads the view model's shared order info so that its class is initialised first.
        OrderInfo orderInfo = PrinterSettingsViewModel.Companion.getSampleOrderInfo();
        this.modifier = modifier;
        this.printers = printers;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.address = address;
        this.model = model;
        this.serial = serial;
        this.label = label;
        this.isEnabled = isEnabled;
        this.isConnected = isConnected;
        this.analytics = analytics;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object rawComposer, Object num) {
        Composer composer = (Composer) rawComposer;
        ((Integer) num).getClass();
        // Bit 0 is set only on the first flags word, so captured values 16 and 2 become updated
        // forms of 17 and 2.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The constructor only accepts an OrderIdOrPrinterTextAction, so this cast back from Function1
        // cannot fail.
        Function1 analytics = (OrderIdOrPrinterTextAction) this.analytics;
        // Arguments go through in the order the constructor received them, followed by the
        // composer and the two updated flag words.
        PrinterReceiptViewsKt.PrinterReceipt(this.modifier, this.printers, this.title, this.subtitle, this.status, this.address, this.model, this.serial, this.label, this.isEnabled, this.isConnected, analytics, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
