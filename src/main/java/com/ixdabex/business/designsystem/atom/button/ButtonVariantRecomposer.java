/*
 * Keeps the data, modifier and click handler from one PBButtonV2 call and re-invokes PBButtonV2
 * with them whenever the runtime restarts the scope. Only the Composer from the two runtime
 * arguments is forwarded. The stored flags decide which parameters fall back to defaults.
 */
package com.ixdabex.business.designsystem.atom.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts PBButtonV2 with the captured arguments when its recompose scope is invalidated.
public final class ButtonVariantRecomposer implements Function2 {
    public final PBButtonDataV2 variant;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Forwarded as the trailing argument unchanged, unlike changedFlags, which is recomputed
     * before each call.
     */
    public final int flags;

    public ButtonVariantRecomposer(PBButtonDataV2 pBButtonDataV2, Modifier modifier, Function0 onClick, int changedFlags, int flags) {
        this.variant = pBButtonDataV2;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 forces PBButtonV2 to run its body. A stored mask of 4 is passed on as
        // updateChangedFlags(5).
        PBButtonKt.PBButtonV2(this.variant, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
