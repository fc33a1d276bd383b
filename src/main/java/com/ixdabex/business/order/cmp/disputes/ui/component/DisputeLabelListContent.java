/*
 * Replays DisputeListKt.DisputeList with the captured modifier, heading, sub-heading, data list
 * and content lambda when invoked with a Composer, acting as a Compose recomposition block.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisputeLabelListContent implements Function2 {
    public final int $$changed;
    public final Function2 $content;
    public final List $data;
    public final String $heading;
    public final androidx.compose.ui.Modifier $modifier;
    public final String $subHeading;

    /**
     * The content Function2 is stored for DisputeList to use. This class never invokes it.
     */
    public DisputeLabelListContent(androidx.compose.ui.Modifier modifier, String heading, String subHeading, List data, Function2 content, int changed) {
        this.$modifier = modifier;
        this.$heading = heading;
        this.$subHeading = subHeading;
        this.$data = data;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 of the captured $$changed is set before updateChangedFlags, so 6 becomes 7. The
        // list and content lambda passed on are the same references the constructor received.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        List list = this.$data;
        Function2 content = this.$content;
        DisputeListKt.DisputeList(this.$modifier, this.$heading, this.$subHeading, list, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
