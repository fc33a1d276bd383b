/*
 * Click action for a string-keyed radio toggle. A stored state of 0 becomes 1 and any other value
 * becomes 0; the string and new state then go to the check-change callback.
 */
package com.ixdabex.business.designsystem.atom.radioselection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RadioToggleAction implements Function0 {
    public final Function2 $onCheckedChange;
    public final String $this_RadioToggle;
    public final int $toggleState;

    public RadioToggleAction(int i, Function2 function2, String str) {
        this.$toggleState = i;
        this.$onCheckedChange = function2;
        this.$this_RadioToggle = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: 0 maps to 1, and both 1 and -1 map to 0.
        Integer newState = this.$toggleState == 0 ? 1 : 0;
        this.$onCheckedChange.invoke(this.$this_RadioToggle, newState);
        return Unit.INSTANCE;
    }
}
