package com.ixdabex.business.order.cmp.model.enum_

/** The type names of an in-store quotation's breakup entries. */
enum class InStoreQuotationBreakUpType {
    ITEM,
    RETAIL_SERVICE_PROVIDER_DISCOUNT,
    ROUND_OFF,
}
