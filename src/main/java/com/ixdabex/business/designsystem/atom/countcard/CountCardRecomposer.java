/*
 * Re-runs PBCountCard with the modifier, text, variant, enabled flag and click callback captured
 * at construction, passing the Composer supplied on invocation.
 */
package com.ixdabex.business.designsystem.atom.countcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountCardRecomposer implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final String $text;
    public final int $variant;

    public CountCardRecomposer(Modifier modifier, String text, int variant, boolean enabled, Function0 onClick, int changed, int changed1) {
        this.$modifier = modifier;
        this.$text = text;
        this.$variant = variant;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * The Integer argument is unboxed only as a type check and is then ignored. The first stored
     * mask gets bit 0 set and goes through updateChangedFlags, while the second mask is forwarded
     * exactly as stored.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        CountCardKt.PBCountCard(this.$modifier, this.$text, this.$variant, this.$enabled, this.$onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
