/*
 * Holds every argument of one ShimmerBox call so that the same call can be made again later with a
 * Composer supplied at that time. The constructor copies the three floats, the modifier, the two
 * longs and two flag ints into final fields. invoke passes them back to ShimmerBox in their
 * original order, rewriting only the first flag word, and returns Unit.
 */
package com.ixdabex.business.designsystem.atom.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerContent implements Function2 {

    public final float $minAlpha;
    public final float $maxAlpha;
    public final float $cornerRadius;
    public final Modifier $modifier;
    public final long $duration;
    public final long $delay;
    public final int $$changed;
    public final int $$default;

    public ShimmerContent(float minAlpha, float maxAlpha, float cornerRadius, Modifier modifier, long duration, long delay, int changed, int defaults) {
        this.$minAlpha = minAlpha;
        this.$maxAlpha = maxAlpha;
        this.$cornerRadius = cornerRadius;
        this.$modifier = modifier;
        this.$duration = duration;
        this.$delay = delay;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the captured $$changed goes into the runtime's updateChangedFlags, after its lowest
        // bit is set; $$default is passed on exactly as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        final float minAlpha = this.$minAlpha;
        final float maxAlpha = this.$maxAlpha;
        final float cornerRadius = this.$cornerRadius;
        final Modifier boxModifier = modifier;
        final int changed = updateChangedFlags;
        final int defaults = this.$$default;
        final long duration = this.$duration;
        final long delay = this.$delay;
        // The Composer sits between the six captured values and the two flag ints, matching the
        // order ShimmerBox takes them in.
        ShimmerBoxKt.ShimmerBox(minAlpha, maxAlpha, cornerRadius, boxModifier, duration, delay, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
