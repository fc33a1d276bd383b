/*
 * Captures every argument of OrderDetailsExpandableView, including three composable slot lambdas,
 * so the view can be run again with a given Composer. invoke ignores the incoming int after a null
 * check, forces the stored changed flags and passes defaults through untouched.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotsLambda implements Function2 {
    public final Function2 bodyContent;
    public final long color;
    public final boolean enabled;
    public final Function2 leadingContent;
    public final Modifier modifier;
    public final Function2 trailingContent;
    public final String title;
    public final boolean visible;
    public final int changed;
    /**
     * Passed as-is on each re-run, unlike changed, which gets bit 0 set and goes through
     * updateChangedFlags.
     */
    public final int defaults;

    public ComposableSlotsLambda(Modifier modifier, String title, long color, boolean enabled, boolean visible, ComposableLambda leadingContent, ComposableLambda trailingContent, ComposableLambda bodyContent, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.color = color;
        this.enabled = enabled;
        this.visible = visible;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bodyContent = bodyContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The slot fields are typed Function2, but the constructor only accepts ComposableLambda,
        // so these casts hold for any instance built by it.
        ComposableLambda leadingContent = (ComposableLambda) this.leadingContent;
        ComposableLambda trailingContent = (ComposableLambda) this.trailingContent;
        ComposableLambda bodyContent = (ComposableLambda) this.bodyContent;
        // color, enabled and visible are read from the fields. The argument order mirrors the
        // constructor, except that the composer comes before the two flag ints.
        OrderDetailsExpandableViewKt.OrderDetailsExpandableView(this.modifier, this.title, color, enabled, visible, (Function2) leadingContent, (Function2) trailingContent, (Function2) bodyContent, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
