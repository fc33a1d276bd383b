/*
 * Keeps every argument of a PBSearchPreview call (a modifier, text, a flag, a long value and two
 * actions) so that the preview can be recomposed by itself. invoke rebuilds the changed flags from
 * the captured value with the low bit set and does not use the value of the second argument after
 * unboxing it. It forwards the captured defaults mask unchanged.
 */
package com.ixdabex.business.designsystem.component.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the search field with the captured arguments.
public final class SearchFieldContentWrapper implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean flag;
    public final long value;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int changed;
    public final int defaults;

    public SearchFieldContentWrapper(Modifier modifier, String text, boolean flag, long value, Function0 onFirstAction, Function0 onSecondAction, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.flag = flag;
        this.value = value;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long longValue = this.value;
        Function0 secondAction = this.onSecondAction;
        // Arguments go in constructor order, with the composer, the recomputed flags and the
        // defaults mask added at the end.
        PBSearchKt.PBSearchPreview(this.modifier, this.text, this.flag, longValue, this.onFirstAction, secondAction, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
