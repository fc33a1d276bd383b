/*
 * Opens the product detail screen for one catalog item by passing the stored name and item to the
 * card actions' navigate-and-clean-custom-creation callback.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemFocusAction implements Function0 {
    public final CatalogItemRenderData item;
    public final CatalogListingsByBarcodeProductCardActions actions;
    public final String name;

    public ItemFocusAction(CatalogItemRenderData item, CatalogListingsByBarcodeProductCardActions actions, String name) {
        this.item = item;
        this.actions = actions;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        CatalogItemRenderData item = this.item;
        // A null item makes invoke do nothing, and the name alone is never forwarded.
        if (item != null) {
            actions.getNavigateToPDPScreenAndCleanCustomCreation().invoke(name, item);
        }
        return Unit.INSTANCE;
    }
}
