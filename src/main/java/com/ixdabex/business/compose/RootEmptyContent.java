/*
 * Draws InitializationView again whenever it is called with a Composer; the view takes no other
 * arguments.
 */
package com.ixdabex.business.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RootEmptyContent implements Function2 {
    public final int changed;

    public RootEmptyContent(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the changed mask is captured, and bit 0 is set before the runtime adjusts it.
        InitializationViewKt.InitializationView(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
