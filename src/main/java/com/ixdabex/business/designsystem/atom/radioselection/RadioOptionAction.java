/*
 * Click action that toggles a radio option. invoke maps a stored toggle state of 0 to 1 and any
 * other value to 0. It then passes the stored option and that new state to the check-change
 * callback.
 */
package com.ixdabex.business.designsystem.atom.radioselection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RadioOptionAction implements Function0 {
    public final Function2 $onCheckedChange;
    public final RadioItem $option;
    public final int $toggleState;

    public RadioOptionAction(int i, Function2 function2, RadioItem radioItem) {
        this.$toggleState = i;
        this.$onCheckedChange = function2;
        this.$option = radioItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: a state of 0 gives 1, a state of 1 gives 0, and an unexpected state such as 2
        // also gives 0.
        Integer newState = this.$toggleState == 0 ? 1 : 0;
        this.$onCheckedChange.invoke(this.$option, newState);
        return Unit.INSTANCE;
    }
}
