package com.ixdabex.business.catalog.cmp.model.ui.customproduct

/** Where the product details form was opened from. */
enum class ProductDetailsFormScreenSource {
    FAB_ADD_MANUALLY, GLOBAL_SEARCH_NO_ITEM_FOUND, BARCODE_SCAN_LISTINGS, CHANGE_REQUEST, IN_STORE_PRODUCT_CREATION;

    companion object {
        fun fromName(name: String?): ProductDetailsFormScreenSource = entries.firstOrNull { it.name == name } ?: FAB_ADD_MANUALLY
    }
}
