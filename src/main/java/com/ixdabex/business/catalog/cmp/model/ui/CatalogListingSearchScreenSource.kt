package com.ixdabex.business.catalog.cmp.model.ui

enum class CatalogListingSearchScreenSource {
    NO_SOURCE, GLOBAL_CATALOG_TREE, GLOBAL_CATALOG_LISTINGS, CUSTOM_CATALOG_LISTINGS;

    companion object {
        fun fromName(name: String?): CatalogListingSearchScreenSource = entries.firstOrNull { it.name == name } ?: NO_SOURCE
    }
}
