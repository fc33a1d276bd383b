/*
 * Forwards a Boolean to PrinterActions.onToggle and, only when it is false, then calls onClear as
 * well.
 */
package com.ixdabex.business.printer.cmp.ui;

import com.ixdabex.business.printer.component.actions.PrinterActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrinterToggleHandler implements Function1 {
    public final PrinterActions actions;

    public PrinterToggleHandler(PrinterActions actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean) obj;
        // A null argument fails unboxing here, before any action is called.
        boolean isEnabled = enabled;
        this.actions.onToggle.invoke(enabled);
        if (!isEnabled) {
            this.actions.onClear.invoke("");
        }
        return Unit.INSTANCE;
    }
}
