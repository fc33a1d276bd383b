/*
 * Lets the runtime re-run PBComboButton with the modifier, horizontal data and handlers captured
 * from the first call. Each restart reads the Composer from the first argument and recomputes the
 * changed mask. The stored style is narrowed back to its horizontal form before the call.
 */
package com.ixdabex.business.designsystem.atom.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts PBComboButton with the captured arguments when its recompose scope is invalidated.
public final class IconButtonRecomposer implements Function2 {
    /**
     * The field is declared as the wider PBComboButtonData, but the constructor only accepts a
     * Horizontal, which is what makes the cast in invoke hold.
     */
    public final PBComboButtonData style;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function0 onLongClick;
    public final int changedFlags;

    public IconButtonRecomposer(Modifier modifier, PBComboButtonData.Horizontal horizontal, Function0 onClick, Function0 onLongClick, int changedFlags) {
        this.modifier = modifier;
        this.style = horizontal;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Function0 longClick = this.onLongClick;
        PBComboButtonData.Horizontal horizontal = (PBComboButtonData.Horizontal) this.style;
        // Bit 0 is forced on before updateChangedFlags, so a stored mask of 0 reaches
        // PBComboButton as the adjusted form of 1.
        PBComboButtonKt.PBComboButton(this.modifier, horizontal, this.onClick, longClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
