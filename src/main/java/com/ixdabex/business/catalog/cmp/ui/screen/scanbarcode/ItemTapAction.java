/*
 * Opens the product detail screen for one catalog item through the card actions'
 * navigate-and-clean-custom-creation callback, passing the stored name and item. Its behaviour is
 * identical to ItemFocusAction.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemTapAction implements Function0 {
    public final CatalogItemRenderData item;
    public final CatalogListingsByBarcodeProductCardActions actions;
    public final String name;

    public ItemTapAction(CatalogItemRenderData item, CatalogListingsByBarcodeProductCardActions actions, String name) {
        this.item = item;
        this.actions = actions;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        CatalogItemRenderData item = this.item;
        // A null item skips navigation entirely, and the callback is fetched from the actions
        // object on each invoke.
        if (item != null) {
            actions.getNavigateToPDPScreenAndCleanCustomCreation().invoke(this.name, item);
        }
        return Unit.INSTANCE;
    }
}
