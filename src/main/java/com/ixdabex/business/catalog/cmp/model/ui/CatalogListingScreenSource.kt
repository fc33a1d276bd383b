package com.ixdabex.business.catalog.cmp.model.ui

import com.ixdabex.business.catalog.component.analytics.CatalogScreen

/** Where a listing is shown, with the analytics screen its page load is reported under. */
enum class CatalogListingScreenSource(val screen: CatalogScreen) {
    NO_SOURCE(CatalogScreen.GLOBAL_CATALOG_PRODUCT_LISTING_SCREEN),
    GLOBAL_CATALOG_LISTINGS(CatalogScreen.GLOBAL_CATALOG_PRODUCT_LISTING_SCREEN),
    CUSTOM_CATALOG_LISTINGS(CatalogScreen.CATALOG_CUSTOM_PRODUCT_LISTING_SCREEN),
    SELLER_CATALOG_OOS(CatalogScreen.SELLER_CATALOG_PRODUCT_LISTING_SCREEN),
}
