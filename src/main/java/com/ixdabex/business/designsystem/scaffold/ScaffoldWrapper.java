/*
 * Captures every argument of one Scaffold call so that Compose can run that call again later with
 * the same inputs. When Compose invokes the object with a Composer, invoke forwards the stored
 * values unchanged, adds only the composer and an updated change mask, and returns Unit.
 */
package com.ixdabex.business.designsystem.scaffold;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldWrapper implements Function2 {
    public final kotlin.jvm.functions.Function3 $content;
    public final long $containerColor;
    public final long $contentColor;
    public final float $elevation;
    public final Function2 $floatingAction;
    public final boolean $isBottomNavBar;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function2 $snackbar;
    public final Function2 $topBar;
    /**
     * Change mask from the original call. Each re-run sets bit 0 on it and passes it through
     * updateChangedFlags rather than computing a fresh mask.
     */
    public final int $$changed;
    /**
     * Default mask, forwarded as is so that parameters the original call left at their defaults
     * stay defaulted on every re-run.
     */
    public final int $$default;

    public ScaffoldWrapper(androidx.compose.ui.Modifier $modifier, Function2 $topBar, Function2 $snackbar, long $containerColor, float $elevation, long $contentColor, Function2 $floatingAction, boolean $isBottomNavBar, ComposableLambda $content, int $$changed, int $$default) {
        this.$modifier = $modifier;
        this.$topBar = $topBar;
        this.$snackbar = $snackbar;
        this.$containerColor = $containerColor;
        this.$elevation = $elevation;
        this.$contentColor = $contentColor;
        this.$floatingAction = $floatingAction;
        this.$isBottomNavBar = $isBottomNavBar;
        this.$content = $content;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored. ORing 1 into the stored mask sets bit 0, which
        // Compose treats as a forced run, so the callee does not skip.
        ExpandedSupportPaneScaffoldKt.Scaffold(this.$modifier, this.$topBar, this.$snackbar, this.$containerColor, this.$elevation, this.$contentColor, this.$floatingAction, this.$isBottomNavBar, (Function2) this.$content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
