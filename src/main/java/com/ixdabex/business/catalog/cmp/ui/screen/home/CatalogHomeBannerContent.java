/*
 * Captures the arguments of one statistics-card composable call so that Compose can run it again.
 * invoke takes the composer and an integer, drops the integer, and calls
 * CatalogHomeStatisticsCardView with the stored values.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CatalogHomeBannerContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final long value;
    public final Function0<Unit> onClick;
    /**
     * Changed bits from the first call; each replay sets the lowest bit and passes them through
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument, unlike changedFlags.
     */
    public final int extraFlags;

    public CatalogHomeBannerContent(Modifier modifier, String title, String subtitle, long value, Function0<Unit> onClick, int changedFlags, int flagsExtra) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.extraFlags = flagsExtra;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        ((Integer) changed).intValue();
        // The second invoke argument is only cast to Integer, and its value is not used. The card
        // is redrawn entirely from the captured fields, and the long value goes through as is.
        CatalogHomeAdaptiveScreenKt.CatalogHomeStatisticsCardView(this.modifier, this.title, this.subtitle, this.value, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
