/*
 * Restores a PBTextButton call from its captured text, colour, modifier, icon and handler each
 * time the runtime restarts the scope. Only the Composer is read from the runtime. The changed
 * mask is rebuilt with the force bit set, and the default mask is reused exactly as stored.
 */
package com.ixdabex.business.designsystem.atom.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts PBTextButton with the captured arguments when its recompose scope is invalidated.
public final class LabelButtonRecomposer implements Function2 {
    public final Painter icon;
    /**
     * The colour is kept as a raw long, the packed form of a Compose Color. It is forwarded
     * without conversion.
     */
    public final long textColor;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String text;
    public final int changedFlags;
    /**
     * Passed last and unchanged, so an icon or modifier left at its default on the first call
     * stays defaulted on restart.
     */
    public final int defaultFlags;

    public LabelButtonRecomposer(String text, long textColor, Modifier modifier, Painter painter, Function0 onClick, int changedFlags, int defaultFlags) {
        this.text = text;
        this.textColor = textColor;
        this.modifier = modifier;
        this.icon = painter;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The force bit turns a stored mask of 16 into 17 before adjustment, so PBTextButton runs
        // its body again.
        PBTextButton.PBTextButton(this.text, this.textColor, this.modifier, this.icon, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
