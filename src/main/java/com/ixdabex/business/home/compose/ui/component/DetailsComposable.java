/*
 * Captures the arguments of one FCStoreSettingsItemView call so Compose can run it again with a
 * fresh Composer. invoke forwards the modifier, title, subtitle, typography data, description,
 * enabled flag, action label, hint and click callback in the order the constructor received them,
 * then returns Unit. The int Compose passes as the second argument is unboxed and ignored.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.designsystem.theme.TypographyV2Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailsComposable implements Function2 {
    public final int $changed;
    /**
     * Second flag word, forwarded as is, while $changed first gets its lowest bit set before
     * updateChangedFlags, so 0 goes in as 1.
     */
    public final int $changed1;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final TypographyV2Data colors;
    public final Modifier modifier;
    public final String description;
    public final String actionLabel;
    public final String hint;
    /**
     * Handed to the item view untouched; this class never calls it.
     */
    public final Function0 onClick;

    public DetailsComposable(Modifier modifier, String title, String subtitle, TypographyV2Data colors, String description, boolean enabled, String actionLabel, String hint, Function0 onClick, int changed, int changed1) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.colors = colors;
        this.description = description;
        this.enabled = enabled;
        this.actionLabel = actionLabel;
        this.hint = hint;
        this.onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        FCStoreSettingsItemViewKt.FCStoreSettingsItemView(this.modifier, this.title, this.subtitle, this.colors, this.description, this.enabled, this.actionLabel, this.hint, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
