/*
 * Stores the arguments of one CompactHorizontalComboButton call so the Compose runtime can repeat
 * that call with the same values when its scope is invalidated. The runtime passes the active
 * Composer as the first argument, and the second argument is not read. Each restart builds a fresh
 * changed mask from the stored flags.
 */
package com.ixdabex.business.designsystem.atom.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts CompactHorizontalComboButton with the captured arguments when its recompose scope is invalidated.
public final class ButtonLayoutRecomposer implements Function2 {
    public final PBComboButtonData.Horizontal style;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function0 onLongClick;
    public final int changedFlags;

    public ButtonLayoutRecomposer(Modifier modifier, PBComboButtonData.Horizontal horizontal, Function0 onClick, Function0 onLongClick, int changedFlags) {
        this.modifier = modifier;
        this.style = horizontal;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // ORing in 1 sets bit 0, the force bit, so the button runs again even when its inputs look
        // unchanged. For example, changedFlags 6 becomes 7 before updateChangedFlags adjusts the
        // per-parameter bits.
        PBComboButtonKt.CompactHorizontalComboButton(this.modifier, this.style, this.onClick, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
