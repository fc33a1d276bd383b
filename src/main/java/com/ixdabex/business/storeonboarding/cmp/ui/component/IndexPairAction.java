/*
 * Zero-argument action that, when run, calls the two-argument onSelect with the captured first and
 * second ints, boxed and in that order. For example, first 2 and second 5 give onSelect(2, 5).
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexPairAction implements Function0 {
    public final int $first;
    public final int $second;
    public final Function2 $onSelect;

    public IndexPairAction(int first, int second, Function2 onSelect) {
        this.$onSelect = onSelect;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object invoke() {
        this.$onSelect.invoke(Integer.valueOf(this.$first), Integer.valueOf(this.$second));
        return Unit.INSTANCE;
    }
}
