/*
 * Re-runs PlatformBottomSheetWrapperWithColor with the coroutine scope, dismiss callback,
 * composable content, elevation, background color and border width it captured. It receives a
 * Composer and an Integer from the runtime and ignores the Integer's value. It passes the stored
 * changed mask with bit 0 set, plus the stored defaults mask unchanged.
 */
package com.ixdabex.business.designsystem.atom.dialog;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DialogElevationRecomposer implements Function2 {
    public final long $backgroundColor;
    public final float $borderWidth;
    public final Function3 $content;
    public final float $elevation;
    public final CoroutineScope $scope;
    public final int $$changed;
    public final int $$default;
    public final Function0 $onDismiss;

    /**
     * Content arrives as a ComposableLambda and is kept as a Function3, which compiles because
     * ComposableLambda is itself a Function3. The color is a packed long, and elevation and border
     * width are floats.
     */
    public DialogElevationRecomposer(CoroutineScope scope, Function0 onDismiss, ComposableLambda content, float elevation, long backgroundColor, float borderWidth, int changed, int defaults) {
        this.$scope = scope;
        this.$onDismiss = onDismiss;
        this.$content = content;
        this.$elevation = elevation;
        this.$backgroundColor = backgroundColor;
        this.$borderWidth = borderWidth;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        PlatformBottomSheetWrapperKt.PlatformBottomSheetWrapperWithColor(this.$scope, this.$onDismiss, this.$content, this.$elevation, this.$backgroundColor, this.$borderWidth, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
