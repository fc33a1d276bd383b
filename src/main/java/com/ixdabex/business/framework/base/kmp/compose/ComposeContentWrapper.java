/*
 * Repeats a parameterless PaginationLoader call when Compose invokes it, keeping only the change
 * mask of the original call.
 */
package com.ixdabex.business.framework.base.kmp.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final int $$changed;

    public ComposeContentWrapper(int $$changed) {
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // With no other arguments to carry, only the composer and the mask with bit 0 set are
        // forwarded.
        PaginatedListComposablesKt.PaginationLoader((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
