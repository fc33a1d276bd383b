/*
 * Restart lambda shared by two composables. The first constructor sets mode 0 and replays
 * SelectAnOfferNoSchemeTypeView from an offer config and two callbacks. The second sets mode 1 and
 * replays InvoiceBottomSheet from one one-argument and two no-argument callbacks. Compose calls
 * invoke with a new Composer when the scope needs recomposing, and the captured arguments are
 * passed again unchanged.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.chimera.ProductDiscountOfferInPDPConfig;
import com.ixdabex.business.order.cmp.ui.component.InvoiceBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferComposableWrapper implements Function2 {
    public final int mode;
    /**
     * Holds the offer config in mode 0 and the second no-argument action in mode 1.
     */
    public final Object payload;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final int flags;

    public OfferComposableWrapper(ProductDiscountOfferInPDPConfig config, Function1 onSelect, Function0 onAction, int flags) {
        this.mode = 0;
        this.payload = config;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.flags = flags;
    }

    /**
     * The parameter order differs from the other constructor; secondAction is stored in payload
     * and becomes the third argument of InvoiceBottomSheet.
     */
    public OfferComposableWrapper(int flags, Function0 onAction, Function0 secondAction, Function1 onSelect) {
        this.mode = 1;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.payload = secondAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                // Bit 0 forces the replayed call to run instead of being skipped; for example,
                // flags 8 becomes 9 before updateChangedFlags.
                int i = this.flags | 1;
                OfferSchemeRow.SelectAnOfferNoSchemeTypeView((ProductDiscountOfferInPDPConfig) this.payload, this.onSelect, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            // Every mode other than 0 lands here, so payload must be a Function0 or the cast
            // throws.
            default:
                // The same forcing applies to the bottom sheet replay.
                int i2 = this.flags | 1;
                InvoiceBottomSheetKt.InvoiceBottomSheet(this.onSelect, this.onAction, (Function0) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
        }
    }
}
