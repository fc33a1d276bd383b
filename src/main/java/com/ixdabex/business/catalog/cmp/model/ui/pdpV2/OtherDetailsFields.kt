/*
 * Other-details form fields: seller code, MOQ and barcode.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

enum class OtherDetailsFields { SELLER_CODE, MOQ, BARCODE }
