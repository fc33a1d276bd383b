/*
 * Calls PBLottieView again with the iterations, size and drawable resource captured at
 * construction, so the same view can be drawn later with the same values. The composer arrives as
 * the first argument of invoke.
 */
package com.ixdabex.business.designsystem.component.lottie;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LottieAnimationLambda implements kotlin.jvm.functions.Function2 {
    public final int $iterations;
    public final float $size;
    public final org.jetbrains.compose.resources.DrawableResource $resource;
    public final int $$changed;

    public LottieAnimationLambda(int iterations, float size, org.jetbrains.compose.resources.DrawableResource resource, int changed) {
        this.$iterations = iterations;
        this.$size = size;
        this.$resource = resource;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The int the composer passes is unboxed and dropped. The stored mask is forwarded
        // instead, with bit 0 (the force flag) set, so a stored 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PBLottieViewKt.PBLottieView(this.$iterations, this.$size, this.$resource, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
