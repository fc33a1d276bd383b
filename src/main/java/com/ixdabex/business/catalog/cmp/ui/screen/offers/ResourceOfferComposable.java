/*
 * Restart lambda for one option row of the no-scheme offer picker. It replays
 * SelectAnOfferNoSchemeTypeItemView with the captured drawable, title, subtitle, selected state
 * and click handler.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResourceOfferComposable implements Function2 {

    public final org.jetbrains.compose.resources.DrawableResource resource;
    public final String title;
    public final String subtitle;
    /**
     * Fixed at construction, so this instance always replays the same selection; a new selection
     * needs a new instance.
     */
    public final boolean selected;
    public final Function0 onClick;
    public final int flags;

    public ResourceOfferComposable(org.jetbrains.compose.resources.DrawableResource resource, String title, String subtitle, boolean selected, Function0 onClick, int flags) {
        this.resource = resource;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The force bit is ORed in so the row redraws on replay; the incoming changed value is
        // only null-checked.
        int i = this.flags | 1;
        OfferSchemeRow.SelectAnOfferNoSchemeTypeItemView(this.resource, this.title, this.subtitle, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
