/*
 * Calls the stored onClick when invoked. Every caseIndex branch does the same thing, so the index
 * has no effect on behaviour.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int caseIndex;
    public final Function0 onClick;

    public DelegatingAction(int caseIndex, Function0 onClick) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // No value is rejected, and any index other than 0 or 1 reaches the default branch.
        switch (this.caseIndex) {
            case 0:
                onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                onClick.invoke();
                return Unit.INSTANCE;
            default:
                onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
