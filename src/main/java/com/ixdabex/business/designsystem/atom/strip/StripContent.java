/*
 * Captures the arguments of one AlertStrip call: a modifier, a label, two colour longs, an icon
 * resource and two flag ints. It repeats that call each time invoke runs with a Composer. Only the
 * first flag word is recomputed; the label, colours and icon reach AlertStrip exactly as they were
 * stored, and invoke returns Unit.
 */
package com.ixdabex.business.designsystem.atom.strip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;

public final class StripContent implements Function2 {

    public final Modifier $modifier;
    public final String $label;
    public final long $background;
    public final long $contentColor;
    public final DrawableResource $icon;
    public final int $$changed;
    public final int $$default;

    public StripContent(Modifier modifier, String label, long background, long contentColor, DrawableResource icon, int changed, int defaults) {
        this.$modifier = modifier;
        this.$label = label;
        this.$background = background;
        this.$contentColor = contentColor;
        this.$icon = icon;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the captured flag word is set before updateChangedFlags rewrites it, while the
        // defaults mask stays untouched.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        final String label = this.$label;
        final long background = this.$background;
        final long contentColor = this.$contentColor;
        final DrawableResource icon = this.$icon;
        final int changed = updateChangedFlags;
        final Modifier stripModifier = modifier;
        final int defaults = this.$$default;
        // The Composer goes after icon and before the two ints, following AlertStrip's parameter
        // order.
        AlertStripKt.AlertStrip(stripModifier, label, background, contentColor, icon, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
