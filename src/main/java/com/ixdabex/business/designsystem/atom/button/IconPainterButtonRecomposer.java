/*
 * Captures all nine inputs of a PBIconButton call, including the painter, icon type, description,
 * size and both handlers, so the runtime can replay it. On restart only the Composer is taken from
 * the runtime. The two int masks are then appended after the stored arguments in a fixed order.
 */
package com.ixdabex.business.designsystem.atom.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts PBIconButton with the captured arguments when its recompose scope is invalidated.
public final class IconPainterButtonRecomposer implements Function2 {
    public final Painter painter;
    public final float iconSize;
    /**
     * This value goes last in the call and is never altered, so parameters that were defaulted the
     * first time stay defaulted.
     */
    public final int defaultFlags;
    public final PBIconButtonType iconType;
    /**
     * This is an ordinary PBIconButton argument placed just before onClick, not a Compose mask. It
     * is not OR'd or rewritten.
     */
    public final int flags;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;
    public final String contentDescription;

    public IconPainterButtonRecomposer(Painter painter, PBIconButtonType iconButtonType, String contentDescription, Modifier modifier, float iconSize, int flags, Function0 onClick, int changedFlags, int defaultFlags) {
        this.painter = painter;
        this.iconType = iconButtonType;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.iconSize = iconSize;
        this.flags = flags;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The argument order must match PBIconButton exactly: painter, type, description,
        // modifier, size, flags, click, then the composer and masks. The changed mask gets its
        // force bit, for example 8 becomes 9.
        PBIconButtonKt.PBIconButton(this.painter, this.iconType, this.contentDescription, this.modifier, this.iconSize, this.flags, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
