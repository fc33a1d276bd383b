/*
 * Repeats a ShadowView call with the stored width, height, hidden flag and change mask when
 * Compose invokes it with a Composer.
 */
package com.ixdabex.business.framework.base.kmp.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContentWrapper implements Function2 {
    public final boolean $hidden;
    public final float $maxHeight;
    public final float $maxWidth;
    public final int $$changed;

    /**
     * The constructor takes width, height, mask, hidden, which differs from ShadowView's width,
     * height, hidden order, so callers must follow this one.
     */
    public SizedContentWrapper(float $maxWidth, float $maxHeight, int $$changed, boolean $hidden) {
        this.$maxWidth = $maxWidth;
        this.$maxHeight = $maxHeight;
        this.$hidden = $hidden;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The final 0 passes an empty default mask, since every ShadowView parameter has a stored
        // value.
        PaginatedListComposablesKt.ShadowView(this.$maxWidth, this.$maxHeight, this.$hidden, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
