/*
 * Turns a checked state into a one-shot action that can only switch it on. With checked false,
 * invoke calls onToggle(true); with checked true it only returns Unit.
 */
package com.ixdabex.business.designsystem.component.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleEnabledAction implements Function0 {
    public final boolean checked;
    public final Function1 onToggle;

    /**
     * Takes the callback first and the state second, the reverse of the field order.
     */
    public ToggleEnabledAction(Function1 onToggle, boolean checked) {
        this.checked = checked;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke() {
        boolean current = this.checked;
        // Only reports a change while not yet checked.
        if (!current) {
            Boolean valueOf = !current;
            this.onToggle.invoke(valueOf);
        }
        return Unit.INSTANCE;
    }
}
