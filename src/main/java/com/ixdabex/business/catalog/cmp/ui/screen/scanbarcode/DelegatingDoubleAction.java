/*
 * Calls the stored onClick when invoked. Both branches are identical, so caseIndex does not change
 * what happens.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingDoubleAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int caseIndex;
    public final Function0 onClick;

    public DelegatingDoubleAction(int caseIndex, Function0 onClick) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Index 0 and every other value end in the same single call to onClick.
        switch (this.caseIndex) {
            case 0:
                onClick.invoke();
                return Unit.INSTANCE;
            default:
                onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
