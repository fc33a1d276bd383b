/*
 * Restart lambda for the percentage-off offer details card. Compose calls invoke with a new
 * Composer when the scope is invalidated. Invoke then calls PercentageOffOfferDetailsCardView
 * again with the captured modifier, render data, two strings, three callbacks and selection flag.
 * It has the same fields as SchemeTypeViewComposable; only the target view differs.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SchemeTypeDetailComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final CatalogItemRenderData renderData;
    public final String title;
    public final Function1 onClick;
    public final String subtitle;
    public final Function1 onSelect;
    /**
     * Captured once, so replay shows this selection and not any later one.
     */
    public final boolean isSelected;
    public final Function1 onChanged;
    /**
     * These are the changed flags of the first call, replayed on every recomposition.
     */
    public final int flags;

    public SchemeTypeDetailComposable(androidx.compose.ui.Modifier modifier, CatalogItemRenderData renderData, String title, Function1 onClick, String subtitle, Function1 onSelect, boolean isSelected, Function1 onChanged, int flags) {
        this.modifier = modifier;
        this.renderData = renderData;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.isSelected = isSelected;
        this.onChanged = onChanged;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing in 1 forces the card to redraw; for example, 16 becomes 17 before
        // updateChangedFlags.
        int i = this.flags | 1;
        SelectAnOfferCommonSelectedSchemeTypeViewKt.PercentageOffOfferDetailsCardView(this.modifier, this.renderData, this.title, this.onClick, this.subtitle, this.onSelect, this.isSelected, this.onChanged, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
