/*
 * Holds every argument of one DisputeHomeScreenHeader call so the Compose runtime can call it
 * again when that scope must recompose. The runtime invokes it with the Composer, and the stored
 * list state, items, selected index and three callbacks are passed back unchanged and in the same
 * order.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeListState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-runs DisputeHeader when its recompose scope restarts.
public final class ActionListReplay implements Function2 {
    public final DisputeListState listState;
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final Function0 onFirst;
    public final Function0 onSecond;
    /**
     * Change mask of the original call; invoke never modifies the field, so each replay starts
     * from the same value.
     */
    public final int changed;

    public ActionListReplay(DisputeListState listState, List items, int selectedIndex, Function1 onSelect, Function0 onFirst, Function0 onSecond, int changed) {
        this.listState = listState;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 of the saved mask forces the restarted call to run instead of skipping;
        // updateChangedFlags then adjusts the per-parameter change bits for a restarted call. The
        // second invoke argument is not read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DisputeHomeScreenHeaderKt.DisputeHomeScreenHeader(this.listState, this.items, this.selectedIndex, this.onSelect, this.onFirst, this.onSecond, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
