/*
 * Replays one of two composable calls from stored arguments, with the variant fixed by the
 * constructor used. The string constructor gives variant 0, which draws a service details item
 * from a label and a value. The StateFlow constructor gives variant 1, which draws a place details
 * card. The three Object fields serve both variants and hold different types in each, so invoke
 * casts them according to variant.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.storeonboarding.cmp.ui.stage.address.AddressSelectionView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class DeferredComposable implements Function2 {
    // Selects which of the wrapped calls runs.
    public final int variant;
    public final Object onDismiss;
    public final Object onSelect;
    public final Object action;
    /**
     * Compose change flags; both variants set the lowest bit before updateChangedFlags.
     */
    public final int changedFlags;

    public DeferredComposable(String label, String value, int changedFlags) {
        this.variant = 0;
        // Default modifier; not read by this variant.
        this.onDismiss = Modifier.Companion;
        this.onSelect = label;
        this.action = value;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        Integer changedValue = (Integer) p2;
        switch (variant) {
            case 0:
                changedValue.intValue();
                FCStoreSettingsServiceDetailsView.ServiceDetailsItem((String) this.onSelect, (String) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached only for variant 1, the sole other value a constructor sets; casts onDismiss
            // to StateFlow, onSelect to Function1 and action to Function0.
            default:
                changedValue.intValue();
                AddressSelectionView_androidKt.PlaceDetailsCardView((StateFlow) this.onDismiss, (Function1) this.onSelect, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public DeferredComposable(StateFlow stateFlow, Function1 onSelect, Function0 action, int changedFlags) {
        this.variant = 1;
        this.onDismiss = stateFlow;
        this.onSelect = onSelect;
        this.action = action;
        this.changedFlags = changedFlags;
    }
}
