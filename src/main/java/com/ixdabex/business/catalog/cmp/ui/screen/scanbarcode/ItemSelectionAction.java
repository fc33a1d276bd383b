/*
 * Opens the product detail screen for a catalog item through the three-argument
 * navigateToPDPScreen callback of the card actions, passing the stored name, the item and true.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ItemSelectionAction implements Function0 {
    public final CatalogItemRenderData item;
    public final CatalogListingsByBarcodeProductCardActions actions;
    public final String name;

    public ItemSelectionAction(CatalogItemRenderData item, CatalogListingsByBarcodeProductCardActions actions, String name) {
        this.item = item;
        this.actions = actions;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        CatalogItemRenderData item = this.item;
        // With a null item nothing is called. Unlike ItemTapAction, this path uses
        // navigateToPDPScreen with a true flag instead of the variant that cleans custom creation.
        if (item != null) {
            final Function3<String, CatalogItemRenderData, Boolean, Unit> navigateToPDPScreen = this.actions.getNavigateToPDPScreen();
            Boolean flag = true;
            navigateToPDPScreen.invoke(this.name, item, flag);
        }
        return Unit.INSTANCE;
    }
}
