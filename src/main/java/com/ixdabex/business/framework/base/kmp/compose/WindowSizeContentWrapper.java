/*
 * Holds every argument of one SpanLayout call, from the window width size class through to the
 * content lambda, and repeats that call when Compose invokes it with a Composer. The fields are
 * final and set only in the constructor, so each re-run sees the same layout inputs. Invoke adds
 * the composer and an updated change mask and returns Unit.
 */
package com.ixdabex.business.framework.base.kmp.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WindowSizeContentWrapper implements Function2 {
    public final int $$changed;
    /**
     * Default mask from the original call, forwarded unchanged so that parameters it marked as
     * defaulted stay defaulted.
     */
    public final int $$default;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.window.core.layout.WindowWidthSizeClass $windowSizeClass;
    public final float $horizontalPadding;
    public final float $verticalPadding;
    public final int $columns;
    public final boolean $showDivider;
    public final kotlin.jvm.functions.Function3 $content;

    public WindowSizeContentWrapper(androidx.window.core.layout.WindowWidthSizeClass $windowSizeClass, androidx.compose.ui.Modifier $modifier, float $horizontalPadding, float $verticalPadding, int $columns, boolean $showDivider, ComposableLambda $content, int $$changed, int $$default) {
        this.$windowSizeClass = $windowSizeClass;
        this.$modifier = $modifier;
        this.$horizontalPadding = $horizontalPadding;
        this.$verticalPadding = $verticalPadding;
        this.$columns = $columns;
        this.$showDivider = $showDivider;
        // The field is declared as Function3 and is only ever assigned a ComposableLambda.
        this.$content = $content;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument of invoke is ignored. ORing 1 into the saved mask sets bit 0, so
        // SpanLayout runs instead of skipping.
        SharedComponentsKt.SpanLayout(this.$windowSizeClass, this.$modifier, this.$horizontalPadding, this.$verticalPadding, this.$columns, this.$showDivider, this.$content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
