/*
 * Binds a fixed index to a one-argument callback so it can be run later as a no-argument action.
 * Each run boxes the index and passes it on.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds a no-argument action that reports the id of one image from a captured list.
 */
public final class IndexSelectionAction
implements Function0 {
    public final Function1 onIndexSelected;
    public final int index;

    public IndexSelectionAction(Function1 onIndexSelected, int index) {
        this.onIndexSelected = onIndexSelected;
        this.index = index;
    }

    @Override
    public Object invoke() {
        Integer selected = this.index;
        this.onIndexSelected.invoke(selected);
        return Unit.INSTANCE;
    }
}
