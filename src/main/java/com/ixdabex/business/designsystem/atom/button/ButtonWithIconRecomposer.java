/*
 * Replays a NonCompactHorizontalComboButton call for the Compose runtime, reusing the captured
 * modifier, horizontal data and both click handlers. The Composer supplied by the runtime is the
 * only argument read. Because the call takes no default mask, only changedFlags is stored beside
 * the arguments.
 */
package com.ixdabex.business.designsystem.atom.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts NonCompactHorizontalComboButton with the captured arguments when its recompose scope is invalidated.
public final class ButtonWithIconRecomposer implements Function2 {
    public final PBComboButtonDataV2.Horizontal iconType;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function0 onLongClick;
    public final int changedFlags;

    public ButtonWithIconRecomposer(Modifier modifier, PBComboButtonDataV2.Horizontal horizontal, Function0 onClick, Function0 onLongClick, int changedFlags) {
        this.modifier = modifier;
        this.iconType = horizontal;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The argument order differs from the constructor: the modifier comes first, then the
        // data, then onClick and onLongClick. The mask gains bit 0 so the restarted call is not
        // skipped, for example 2 becomes 3.
        PBComboButtonKt.NonCompactHorizontalComboButton(this.modifier, this.iconType, this.onClick, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
