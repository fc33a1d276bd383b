/*
 * Stores a modifier, title, color, two flags and three composable slots from one
 * DisputeDetailsExpandableCard call and replays them with the runtime's Composer. The slots come
 * in as ComposableLambda and are kept under plain Function types. Before the call they are cast
 * back to ComposableLambda and then widened to Function3 and Function2.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Re-runs DisputeDetailsExpandableCard when its recompose scope restarts.
public final class LabeledSectionReplay implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final long color;
    public final boolean expanded;
    public final boolean expandable;
    /**
     * Body slot, typed Function3 because it takes one more argument than the header and trailing
     * slots.
     */
    public final Function3 bodyContent;
    public final Function2 headerContent;
    public final Function2 trailingContent;
    public final int changed;

    public LabeledSectionReplay(Modifier modifier, String title, long color, boolean expanded, boolean expandable, ComposableLambda bodyContent, ComposableLambda headerContent, ComposableLambda trailingContent, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.color = color;
        this.expanded = expanded;
        this.expandable = expandable;
        this.bodyContent = bodyContent;
        this.headerContent = headerContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // These casts cannot fail: the constructor accepts only ComposableLambda for all three
        // slots.
        ComposableLambda body = (ComposableLambda) this.bodyContent;
        ComposableLambda header = (ComposableLambda) this.headerContent;
        ComposableLambda trailing = (ComposableLambda) this.trailingContent;
        // Arguments follow the constructor order; the final 0 is the default mask, so every
        // parameter is supplied.
        DisputeDetailsExpandableCardKt.DisputeDetailsExpandableCard(this.modifier, this.title, this.color, this.expanded, this.expandable, (Function3) body, (Function2) header, (Function2) trailing, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
