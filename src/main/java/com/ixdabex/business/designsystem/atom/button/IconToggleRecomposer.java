/*
 * Holds the painter, modifier, enabled state, icon size and click handler from a BackIconButton
 * call and repeats that call when the Compose runtime invalidates its scope. Only the Composer
 * argument is used on each restart. The call carries a changed mask but no default mask.
 */
package com.ixdabex.business.designsystem.atom.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts BackIconButton with the captured arguments when its recompose scope is invalidated.
public final class IconToggleRecomposer implements Function2 {
    public final Painter painter;
    public final float iconSize;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * This value is passed on as captured, so the restarted button keeps whatever enabled state
     * the original call had.
     */
    public final boolean enabled;
    public final int changedFlags;

    public IconToggleRecomposer(Painter painter, Modifier modifier, boolean enabled, float iconSize, Function0 onClick, int changedFlags) {
        this.painter = painter;
        this.modifier = modifier;
        this.enabled = enabled;
        this.iconSize = iconSize;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        float size = this.iconSize;
        Function0 click = this.onClick;
        // Size and click are copied into locals before the call, and the order painter, modifier,
        // enabled, size, click must match BackIconButton. The changed mask 2 becomes 3 with the
        // force bit.
        PBIconButtonKt.BackIconButton(this.painter, this.modifier, this.enabled, size, click, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
