package com.ixdabex.business.catalog.cmp.model.internal

/** Which products a browse page config lets the page list; an unknown value allows all. */
enum class CatalogBrowseAllowedProductState {
    ALL, ONLY_ADDED_PRODUCTS, ONLY_NOT_ADDED_PRODUCTS;

    companion object {
        fun fromName(name: String?): CatalogBrowseAllowedProductState = entries.firstOrNull { it.name == name } ?: ALL

        /** Only the products already added are the seller's catalog; the rest is browsed in the global catalog. */
        fun toCatalogUseCase(state: CatalogBrowseAllowedProductState): CatalogUseCase =
            if (state == ONLY_ADDED_PRODUCTS) CatalogUseCase.SELLER_CATALOG else CatalogUseCase.GLOBAL_CATALOG
    }
}
