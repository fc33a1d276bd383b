/*
 * Click action that flips a checkbox. invoke passes the negation of the captured checked value to
 * the callback, if one was given.
 */
package com.ixdabex.business.designsystem.atom.selections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckToggleAction implements Function0 {
    public final boolean $checked;
    public final Function1 $onCheckedChange;

    public CheckToggleAction(Function1 function1, boolean z) {
        this.$onCheckedChange = function1;
        this.$checked = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.$onCheckedChange;
        // When the callback is null, a click does nothing and no error is raised.
        if (function1 != null) {
            // Example: a captured value of true sends false.
            function1.invoke(Boolean.valueOf(!this.$checked));
        }
        return Unit.INSTANCE;
    }
}
