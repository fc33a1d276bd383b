/*
 * Restart callback that re-runs TodaysSalesListItem with the captured text, label and modifier on
 * the Composer it is given.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TodaysSalesListItemWrapper implements Function2 {
    public final String text;
    public final String label;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Handed to the composable last, exactly as captured, while changedFlags gets bit 0 and
     * updateChangedFlags, so flags 4 become 5 but extraFlags stays as is.
     */
    public final int extraFlags;

    public TodaysSalesListItemWrapper(String text, String label, Modifier modifier, int changedFlags, int extraFlags) {
        this.text = text;
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The Integer argument is unused.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        TodaysSalesViewKt.TodaysSalesListItem(text, label, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
