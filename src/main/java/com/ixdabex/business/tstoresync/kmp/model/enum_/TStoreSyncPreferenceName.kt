package com.ixdabex.business.tstoresync.kmp.model.enum_

/** The preference store name that keeps each sync unit's pointers. */
enum class TStoreSyncPreferenceName(val preferenceName: String) {
    ORDERS("tstore_sync_orders"),
    INSTORE_ORDERS("tstore_sync_instore_orders"),
    DISPUTES("tstore_sync_disputes"),
    PAY_BILL("tstore_sync_pay_bill")
}
