/*
 * Keeps the arguments of one DisputeStatusTagKt.DisputeStatusTag call (modifier, dispute state,
 * typography, two colors, click callback and the change and default masks) and replays them with
 * the runtime's Composer.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.designsystem.theme.TypographyV2Data;
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-runs DisputeStatusTag when its recompose scope restarts.
public final class DisputeStateBadgeReplay implements Function2 {
    public final Modifier modifier;
    public final DisputeState disputeState;
    public final TypographyV2Data style;
    /**
     * Colors are packed into long values; the constructor takes text color before background
     * color.
     */
    public final long textColor;
    public final long backgroundColor;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public DisputeStateBadgeReplay(Modifier modifier, DisputeState disputeState, TypographyV2Data style, long textColor, long backgroundColor, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.disputeState = disputeState;
        this.style = style;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The two colors go out in the opposite order to the constructor, background before text;
        // both are long, so the compiler would not catch a swap. The default mask is forwarded
        // unchanged.
        DisputeStatusTagKt.DisputeStatusTag(this.modifier, this.disputeState, this.style, this.backgroundColor, this.textColor, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
