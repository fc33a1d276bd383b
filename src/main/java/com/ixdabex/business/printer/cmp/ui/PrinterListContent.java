/*
 * Holds every argument of PrinterSettingsContent, including the printers and jobs lists, several
 * display strings, three booleans and the PrinterActions callbacks. Invoking it with a Composer
 * re-runs that composable with the same values. The constructor only stores references: the lists
 * are not copied and nothing is validated, so the objects passed in are exactly what each
 * invocation hands on.
 */
package com.ixdabex.business.printer.cmp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.printer.component.actions.PrinterActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrinterListContent implements Function2 {
    public final PrinterActions actions;
    /**
     * Two flag words are kept because the composable takes two, and invoke adjusts them
     * differently.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final String address;
    public final String code;
    public final String detail;
    public final String hint;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final boolean isSelected;
    public final String label;
    public final String model;
    public final List printers;
    public final String serial;
    public final Modifier modifier;
    public final List jobs;
    public final String status;
    public final String title;

    public PrinterListContent(Modifier modifier, List printers, String title, List jobs, String status, String address, String model, String serial, String label, String hint, String detail, String code, boolean isEnabled, boolean isSelected, boolean isExpanded, PrinterActions actions, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.printers = printers;
        this.title = title;
        this.jobs = jobs;
        this.status = status;
        this.address = address;
        this.model = model;
        this.serial = serial;
        this.label = label;
        this.hint = hint;
        this.detail = detail;
        this.code = code;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.actions = actions;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object rawComposer, Object num) {
        ((Integer) num).intValue();
        // Only the first flag word gets bit 0 set before updateChangedFlags, so captured flags of
        // 8 and 8 reach the call as updated forms of 9 and 8; the composer is cast inline.
        PrinterSettingsScreenKt.PrinterSettingsContent(this.modifier, this.printers, this.title, this.jobs, this.status, this.address, this.model, this.serial, this.label, this.hint, this.detail, this.code, this.isEnabled, this.isSelected, this.isExpanded, this.actions, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
