/*
 * Stores the spacing, content and change mask of one ExpandedSupportPaneMainContentWrapper call
 * and repeats that call when Compose invokes it with a Composer, returning Unit.
 */
package com.ixdabex.business.designsystem.scaffold;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedContentLambda implements Function2 {
    public final Function2 $content;
    public final int $$changed;
    public final float $spacing;

    public SpacedContentLambda(float $spacing, ComposableLambda $content, int $$changed) {
        this.$spacing = $spacing;
        this.$content = $content;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the stored values and the composer are forwarded; the changed argument of invoke is
        // never read. Bit 0 of the saved mask is set before it is passed on.
        ExpandedSupportPaneScaffoldKt.ExpandedSupportPaneMainContentWrapper(this.$spacing, this.$content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
