/*
 * Builds a TimeSlotSelectedState from the captured TimeSlot and indexes with the flag set to
 * false, and passes it to onCreate on every run. It differs from TimingsFlaggedAction only in that
 * flag.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component;

import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlot;
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlotSelectedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimingsUnflaggedAction implements Function0 {
    public final int $endIndex;
    public final Function1 $onCreate;
    public final int $startIndex;
    public final TimeSlot $timings;

    public TimingsUnflaggedAction(Function1 onCreate, TimeSlot timings, int startIndex, int endIndex) {
        this.$onCreate = onCreate;
        this.$timings = timings;
        this.$startIndex = startIndex;
        this.$endIndex = endIndex;
    }

    @Override
    public final Object invoke() {
        // Each run allocates a new state, so results are not shared between calls. The constructor
        // takes the callback first, while the state takes the TimeSlot first, then start, then
        // end.
        TimeSlotSelectedState timeSlotSelectedState =
                new TimeSlotSelectedState(this.$timings, this.$startIndex, this.$endIndex, false);
        this.$onCreate.invoke(timeSlotSelectedState);
        return Unit.INSTANCE;
    }
}
