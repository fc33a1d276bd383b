package com.ixdabex.business.catalog.cmp.actions

/** Where on a listing product card a tap landed. */
enum class CatalogListingProductCardTouchPoints {
    CARD_DETAILS,
}
