/*
 * Restart lambda for the offer duration date view. When Compose recomposes the scope, it calls
 * invoke with a fresh Composer. Invoke then re-runs OfferDurationSelectDatesView with the
 * modifier, start and end dates, and callbacks captured at construction.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangeComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Long startDate;
    public final Function1 onStartSelected;
    public final Long endDate;
    public final Function1 onEndSelected;
    /**
     * These are the changed flags of the original call, reused unchanged on every re-run.
     */
    public final int flags;

    public DateRangeComposable(androidx.compose.ui.Modifier modifier, Long startDate, Function1 onStartSelected, Long endDate, Function1 onEndSelected, int flags) {
        this.modifier = modifier;
        this.startDate = startDate;
        this.onStartSelected = onStartSelected;
        this.endDate = endDate;
        this.onEndSelected = onEndSelected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 forces the call so it is not skipped, and updateChangedFlags adjusts the
        // remaining bits; for example, flags 6 becomes 7 before that adjustment.
        int i = this.flags | 1;
        OfferDurationSelectDatesViewKt.OfferDurationSelectDatesView(this.modifier, this.startDate, this.onStartSelected, this.endDate, this.onEndSelected, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
