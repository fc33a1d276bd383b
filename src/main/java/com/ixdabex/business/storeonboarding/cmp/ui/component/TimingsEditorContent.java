/*
 * Captures a day index, a TimingsDaySlotItem, add, remove, update and done callbacks, a content
 * lambda and a dirty mask. When invoked with a Composer, it calls DaySlotCardItem with them in
 * constructor order. The fields are final, so each invocation redraws the card with the same item
 * and callbacks.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimingsDaySlotItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimingsEditorContent implements Function2 {
    public final Function2 $content;
    public final int $$dirty;
    public final int $index;
    public final Function1 $onAdd;
    public final Function1 $onDone;
    public final Function1 $onRemove;
    public final Function1 $onUpdate;
    public final TimingsDaySlotItem $timings;

    /**
     * The content lambda sits between onAdd and onRemove in both this constructor and the
     * DaySlotCardItem call, so the positions line up one to one.
     */
    public TimingsEditorContent(int index, TimingsDaySlotItem timings, Function1 onAdd, Function2 content, Function1 onRemove, Function1 onUpdate, Function1 onDone, int dirty) {
        this.$index = index;
        this.$timings = timings;
        this.$onAdd = onAdd;
        this.$content = content;
        this.$onRemove = onRemove;
        this.$onUpdate = onUpdate;
        this.$onDone = onDone;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A dirty mask of 0 is passed to updateChangedFlags as 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 0x1);
        DaySlotCardItemKt.DaySlotCardItem(this.$index, this.$timings, this.$onAdd, this.$content, this.$onRemove, this.$onUpdate, this.$onDone, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
