/*
 * Saves the modifier and resolution display state of one DisputeResolutionStatus call and repeats
 * that call with the Composer given by the runtime.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeResolutionDisplayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-runs DisputeResolutionStatus when its recompose scope restarts.
public final class DisputeResolutionReplay implements Function2 {
    public final Modifier modifier;
    /**
     * The reference is kept, not copied, so the replay sees this object's state at the time it
     * runs.
     */
    public final DisputeResolutionDisplayState displayState;
    public final int changed;

    public DisputeResolutionReplay(Modifier modifier, DisputeResolutionDisplayState displayState, int changed) {
        this.modifier = modifier;
        this.displayState = displayState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 forces the restarted call to run; no default mask is passed.
        DisputeResolutionLogViewKt.DisputeResolutionStatus(this.modifier, this.displayState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
