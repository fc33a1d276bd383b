package com.ixdabex.business.catalog.cmp.model.ui

import com.ixdabex.business.catalog.component.analytics.CatalogScreen

/** Where a search was opened from, with the analytics screen its page load is reported under. */
enum class CatalogListingSearchScreenSource(val screen: CatalogScreen) {
    NO_SOURCE(CatalogScreen.GLOBAL_CATALOG_SEARCH_SCREEN),
    GLOBAL_CATALOG_TREE(CatalogScreen.GLOBAL_CATALOG_SEARCH_SCREEN),
    GLOBAL_CATALOG_LISTINGS(CatalogScreen.GLOBAL_CATALOG_SEARCH_SCREEN),
    CUSTOM_CATALOG_LISTINGS(CatalogScreen.CATALOG_CUSTOM_PRODUCT_LISTING_SEARCH_SCREEN);

    companion object {
        fun fromName(name: String?): CatalogListingSearchScreenSource = entries.firstOrNull { it.name == name } ?: NO_SOURCE
    }
}
