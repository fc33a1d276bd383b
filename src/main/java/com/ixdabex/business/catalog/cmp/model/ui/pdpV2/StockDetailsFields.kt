package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

/** The stock-entry form fields a change callback names. */
enum class StockDetailsFields {
    STOCK_COUNT, NET_AMOUNT, BARCODE, VENDOR_DETAILS, PURCHASE_PRICE, INVOICE_NO, BATCH_NO, GSTIN, EXPIRY_DATE
}
