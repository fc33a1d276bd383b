/*
 * Product-codes form fields: seller code and barcode.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

enum class ProductCodesFields { SELLER_CODE, BARCODE }
