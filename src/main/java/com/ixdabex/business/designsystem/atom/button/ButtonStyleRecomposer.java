/*
 * Stores the arguments of one PBButton call so that call can be replayed with identical values
 * after recomposition invalidates its scope. The Composer arrives as the first argument. The
 * stored changed mask is rebuilt on every replay, while the last int is passed through untouched.
 */
package com.ixdabex.business.designsystem.atom.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts PBButton with the captured arguments when its recompose scope is invalidated.
public final class ButtonStyleRecomposer implements Function2 {
    public final PBButtonData buttonStyle;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * This value is handed over unchanged on each restart. Any argument left at its default on the
     * first call therefore stays defaulted on every later call.
     */
    public final int flags;

    public ButtonStyleRecomposer(PBButtonData buttonData, Modifier modifier, Function0 onClick, int changedFlags, int flags) {
        this.buttonStyle = buttonData;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The force bit is OR'd into the stored mask, so changedFlags 0 becomes 1 and PBButton
        // cannot skip this pass.
        PBButtonKt.PBButton(this.buttonStyle, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
