/*
 * Stores a start and end index, a TimeSlot, a content lambda, a change callback and a dirty mask.
 * When invoked with a Composer, it calls SlotFieldItem with them in constructor order, followed by
 * the Composer and an adjusted mask.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimingsContent implements Function2 {
    public final Function2 $content;
    /**
     * The dirty mask takes the place of the changed mask here. It is final, so it never changes
     * after construction.
     */
    public final int $$dirty;
    public final int $endIndex;
    public final Function1 $onChange;
    public final int $startIndex;
    public final TimeSlot $timings;

    public TimingsContent(int startIndex, int endIndex, TimeSlot timings, Function2 content, Function1 onChange, int dirty) {
        this.$startIndex = startIndex;
        this.$endIndex = endIndex;
        this.$timings = timings;
        this.$content = content;
        this.$onChange = onChange;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 0x1 turns a dirty mask of 12 into 13 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 0x1);
        DaySlotCardItemKt.SlotFieldItem(this.$startIndex, this.$endIndex, this.$timings, this.$content, this.$onChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
