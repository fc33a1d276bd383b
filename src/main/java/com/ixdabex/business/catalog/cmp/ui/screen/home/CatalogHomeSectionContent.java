/*
 * Captures the arguments of a CatalogHomeStaticHomeTopView call: a modifier, a title, a label and
 * three click callbacks. It replays that call when Compose invokes this object with a composer.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CatalogHomeSectionContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    /**
     * Passed as the third argument, between title and label.
     */
    public final Function0<Unit> onLeadingClick;
    public final String label;
    public final Function0<Unit> onLabelClick;
    public final Function0<Unit> onTrailingClick;
    public final int changedFlags;

    public CatalogHomeSectionContent(Modifier modifier, String title, Function0<Unit> onLeadingClick, String label, Function0<Unit> onLabelClick, Function0<Unit> onTrailingClick, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.onLeadingClick = onLeadingClick;
        this.label = label;
        this.onLabelClick = onLabelClick;
        this.onTrailingClick = onTrailingClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        // The changed argument is cast to Integer and getClass is called on it. This throws on
        // null or a non-Integer but otherwise has no effect.
        Composer composer = (Composer) rawComposer;
        ((Integer) changed).getClass();
        // The lowest bit is set before updateChangedFlags; this composable takes no second flags
        // word.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // These locals hold the same references as the fields and are passed straight on.
        Function0<Unit> onLabelClick = this.onLabelClick;
        Function0<Unit> onTrailingClick = this.onTrailingClick;
        CatalogHomeAdaptiveScreenKt.CatalogHomeStaticHomeTopView(this.modifier, this.title, this.onLeadingClick, this.label, onLabelClick, onTrailingClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
