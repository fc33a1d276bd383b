/*
 * Holds a modifier, dispute summary data and a click callback from one DisputeGistKt.DisputeGist
 * call and feeds them back, with the Composer handed in by the runtime, when that scope has to be
 * rebuilt.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeSummaryDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-runs DisputeGist when its recompose scope restarts.
public final class DetailItemReplay implements Function2 {
    public final Modifier modifier;
    public final DisputeSummaryDisplayData summaryData;
    public final Function0 onClick;
    /**
     * Change mask of the original call; invoke never modifies it, so every replay starts from the
     * same value.
     */
    public final int changed;

    public DetailItemReplay(Modifier modifier, DisputeSummaryDisplayData summaryData, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.summaryData = summaryData;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The runtime passes the Composer first; the second argument is not read.
        Composer composer = (Composer) obj;
        // Bit 0 forces the restart. The defaults mask is 0: every argument is passed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DisputeSummaryDisplayData data = this.summaryData;
        Function0 function0 = this.onClick;
        DisputeGistKt.DisputeGist(this.modifier, data, function0, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
