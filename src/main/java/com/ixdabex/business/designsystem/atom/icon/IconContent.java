/*
 * Stores the arguments of one PBIcon call and repeats that call with the Composer of each new pass
 * when Compose re-runs the scope. invoke sets the lowest bit of the stored change flags and
 * normalises them. It then forwards painter, modifier, description, tint and size unchanged,
 * followed by the untouched $$default mask.
 */
package com.ixdabex.business.designsystem.atom.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback that re-runs PBIcon with the captured arguments. */
public final class IconContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final String $contentDescription;
    public final int $iconSize;
    public final Modifier $modifier;
    public final Painter $painter;
    /**
     * The colour is held as a long, which is how Compose's Color value class appears in Java. It
     * is passed straight to PBIcon.
     */
    public final long $tint;

    /**
     * i is the icon size. i2 and i3 become $$changed and $$default, in that order.
     */
    public IconContent(Painter painter, Modifier hVar, String str, long j, int i, int i2, int i3) {
        this.$painter = painter;
        this.$modifier = hVar;
        this.$contentDescription = str;
        this.$tint = j;
        this.$iconSize = i;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PBIconKt.PBIcon(this.$painter, this.$modifier, this.$contentDescription, this.$tint, this.$iconSize, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
