/*
 * Replays one of two composables with the same class: variant 0 draws CompactDisputeGist from a
 * Modifier and DisputeSummaryDisplayData, and variant 1 draws InStoreSearchItemKt.SearchResult
 * from product data and two callbacks. Each constructor fixes the variant and fills the shared
 * untyped primary and secondary slots, and invoke casts them back according to the variant.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData;
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeSummaryDisplayData;
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreSearchItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-runs either CompactDisputeGist (variant 0) or the in-store search item (variant 1) on recomposition.
public final class ContentDispatch implements Function2 {
    public final int variant;
    /**
     * Holds the Modifier for variant 0 and the product data for variant 1; the cast in invoke
     * relies on that pairing.
     */
    public final Object primary;
    /**
     * Holds the summary data for variant 0 and the secondary callback for variant 1.
     */
    public final Object secondary;
    public final Function0 onClick;
    public final int changed;

    public ContentDispatch(Modifier modifier, DisputeSummaryDisplayData summaryData, Function0 onClick, int changed) {
        this.variant = 0;
        this.primary = modifier;
        this.secondary = summaryData;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                DisputeGistKt.CompactDisputeGist((Modifier) this.primary, (DisputeSummaryDisplayData) this.secondary, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached through the second constructor's variant 1: onClick goes second and the
            // secondary callback third.
            default:
                InStoreSearchItemKt.SearchResult((InStoreSearchedProductDisplayData) this.primary, this.onClick, (Function0) this.secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ContentDispatch(InStoreSearchedProductDisplayData productData, Function0 onClick, Function0 secondaryAction, int changed) {
        this.variant = 1;
        this.primary = productData;
        this.onClick = onClick;
        this.secondary = secondaryAction;
        this.changed = changed;
    }
}
