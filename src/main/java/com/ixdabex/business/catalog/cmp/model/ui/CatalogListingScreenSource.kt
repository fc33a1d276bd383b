package com.ixdabex.business.catalog.cmp.model.ui

enum class CatalogListingScreenSource { NO_SOURCE, GLOBAL_CATALOG_LISTINGS, CUSTOM_CATALOG_LISTINGS, SELLER_CATALOG_OOS }
