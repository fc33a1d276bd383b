package com.ixdabex.business.catalog.cmp.model.internal

enum class CatalogManagementUseCase {
    ADD_PRODUCT, EDIT_PRODUCT;

    companion object {
        /** A missing or unknown route argument means adding a product. */
        fun fromName(name: String?): CatalogManagementUseCase = entries.firstOrNull { it.name == name } ?: ADD_PRODUCT
    }
}
