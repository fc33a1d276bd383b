/*
 * Binds a fixed index to a one-argument callback so it can be used where a no-argument action is
 * expected. Every call hands onSelect the same boxed index, so 3 yields onSelect(3).
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Function0 {
    public final int $index;
    public final Function1 $onSelect;

    public IntCallbackAction(Function1 onSelect, int index) {
        this.$onSelect = onSelect;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        this.$onSelect.invoke(Integer.valueOf(this.$index));
        return Unit.INSTANCE;
    }
}
