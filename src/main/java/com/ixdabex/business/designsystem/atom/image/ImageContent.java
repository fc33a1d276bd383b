/*
 * Keeps the arguments of one PBImage call so that Compose can run it again on recomposition. The
 * constructor stores painter, description, modifier, alignment, scale, alpha and colour filter as
 * given, along with two flag ints. invoke sets the lowest bit of the stored change flags,
 * normalises them, and calls PBImage with the same values in the same order plus the Composer of
 * the current pass.
 */
package com.ixdabex.business.designsystem.atom.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback that re-runs PBImage with the captured arguments. */
public final class ImageContent implements Function2 {
    /**
     * Opacity is forwarded exactly as captured; no clamping or checking happens here.
     */
    public final float $alpha;
    public final Alignment $alignment;
    public final int $$changed;
    public final int $$default;
    public final String $contentDescription;
    public final ColorFilter $colorFilter;
    public final ContentScale $contentScale;
    public final Modifier $modifier;
    public final Painter $painter;

    /**
     * The constructor's parameter order matches PBImage's, with the change flags and default mask
     * last. Keeping the two in step avoids mixing up same-typed slots.
     */
    public ImageContent(Painter painter, String str, Modifier hVar, Alignment cVar, ContentScale eVar, float f, ColorFilter r0Var, int i, int i2) {
        this.$painter = painter;
        this.$contentDescription = str;
        this.$modifier = hVar;
        this.$alignment = cVar;
        this.$contentScale = eVar;
        this.$alpha = f;
        this.$colorFilter = r0Var;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The default mask is not normalised; only the change flags pass through
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PBImageKt.PBImage(this.$painter, this.$contentDescription, this.$modifier, this.$alignment, this.$contentScale, this.$alpha, this.$colorFilter, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
