package com.ixdabex.business.catalog.cmp.actions

/** Where a listing product card was tapped. */
enum class CatalogListingProductCardTouchPoints { CARD_DETAILS }
