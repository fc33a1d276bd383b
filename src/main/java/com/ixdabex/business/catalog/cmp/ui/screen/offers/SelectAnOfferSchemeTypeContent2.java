/*
 * Captures every argument of NewSellingPriceOfferDetailsCardView (modifier, render data, two texts
 * with their change callbacks, an enabled flag and a third callback) so the card can be drawn
 * again by calling invoke with a fresh Composer. All fields are final and set once in the
 * constructor, so each repeat call passes the same values and callbacks.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectAnOfferSchemeTypeContent2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final CatalogItemRenderData renderData;
    public final String firstText;
    public final Function1 onFirstChange;
    public final String secondText;
    public final Function1 onSecondChange;
    public final boolean isEnabled;
    public final Function1 onThirdChange;
    /**
     * Changed mask from the first call, passed through updateChangedFlags with its lowest bit set
     * on each invoke.
     */
    public final int changedFlags;

    public SelectAnOfferSchemeTypeContent2(androidx.compose.ui.Modifier hVar, CatalogItemRenderData catalogItemRenderData, String str, Function1 function1, String str2, Function1 function12, boolean z, Function1 function13, int i) {
        this.modifier = hVar;
        this.renderData = catalogItemRenderData;
        this.firstText = str;
        this.onFirstChange = function1;
        this.secondText = str2;
        this.onSecondChange = function12;
        this.isEnabled = z;
        this.onThirdChange = function13;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the Integer argument is unboxed and dropped.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SelectAnOfferCommonSelectedSchemeTypeViewKt.NewSellingPriceOfferDetailsCardView(this.modifier, this.renderData, this.firstText, this.onFirstChange, this.secondText, this.onSecondChange, this.isEnabled, this.onThirdChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
