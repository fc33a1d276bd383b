package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

/** The basic-information form fields a change callback names. */
enum class BasicInfoFields {
    SUPER_CATEGORY, CATEGORY, SUB_CATEGORY, PRODUCT_NAME, BRAND, BASE_QUANTITY, UNIT_OF_MEASUREMENT, MOQ,
    PRODUCT_TYPE, PRODUCT_MATERIAL, PRODUCT_DESCRIPTION, PRODUCT_COLOR_INFO
}
