/*
 * Captures one DisputeResolutionLogViewKt.DashedLineText call, with its modifier, text,
 * typography, color and click callback, so it can be repeated with a new Composer when that scope
 * recomposes.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.designsystem.theme.TypographyV2Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-runs DashedLineText when its recompose scope restarts.
public final class DashedLineTextReplay implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final TypographyV2Data style;
    public final long color;
    public final Function0 onClick;
    public final int changed;
    /**
     * Default mask from the original call: each set bit tells DashedLineText to use its own
     * default for that parameter, and it is passed through unchanged so the replay picks the same
     * defaults.
     */
    public final int defaults;

    public DashedLineTextReplay(Modifier modifier, String text, TypographyV2Data style, long color, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the change mask is adjusted, with bit 0 set to force the run.
        DisputeResolutionLogViewKt.DashedLineText(this.modifier, this.text, this.style, this.color, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
